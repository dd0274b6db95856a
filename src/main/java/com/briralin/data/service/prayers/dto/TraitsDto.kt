/*
 * Holds one optional share type, read from and written to JSON.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TraitsDto(
    @Json(name = "shareType")
    val shareType: String?,
)
