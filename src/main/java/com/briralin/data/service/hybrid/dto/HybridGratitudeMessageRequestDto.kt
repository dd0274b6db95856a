/*
 * Holds the one-field JSON body sent when a gratitude message is submitted.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridGratitudeMessageRequestDto(
    @Json(name = "message")val message: String
)
