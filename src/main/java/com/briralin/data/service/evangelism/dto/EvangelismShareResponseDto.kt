/*
 * Carries a single required integer share count from a JSON response.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvangelismShareResponseDto(
    @Json(name = "shareCount") val shareCount: Int,
)
