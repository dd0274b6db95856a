/*
 * Carries the list of user IDs sent as the body of a conversion request.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridConvertRequestDto(
    @Json(name = "userIds")
    val userIds: List<String>
)
