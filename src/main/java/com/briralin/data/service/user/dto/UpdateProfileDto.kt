/*
 * Profile update body, where name is sent as nickname and defaults to null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileDto(
    @Json(name = "nickname") val name: String? = null,
)
