/*
 * Wraps a single integer count read from the JSON key "count".
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridWaitlistCountDto(
    @Json(name = "count")
    val count: Int
)
