/*
 * Holds the server's reply to a gratitude submission: a required user id and a required message.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HybridGratitudeMessageResponseDto(
    @Json(name = "userId")var userId: String,
    @Json(name = "message")var message: String
)
