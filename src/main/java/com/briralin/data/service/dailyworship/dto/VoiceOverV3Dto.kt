/*
 * Holds a voice-over's audio URL and duration, read from the JSON keys audioURL and duration.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceOverV3Dto(
    @Json(name = "audioURL") val audioUrl: String,
    @Json(name = "duration") val duration: Long,
)
