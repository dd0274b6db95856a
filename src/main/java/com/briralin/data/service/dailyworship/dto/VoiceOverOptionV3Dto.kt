package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Voice-over option without an _id.
 */
@JsonClass(generateAdapter = true)
data class VoiceOverOptionV3Dto(
    @Json(name = "type")
    val type: String,
    @Json(name = "audioURL")
    val audioUrl: String?,
    @Json(name = "duration")
    val duration: Long,
)
