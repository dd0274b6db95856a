/*
 * JSON shape of a voice-over: a required audioURL string and a required duration number.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceOverDto(
    @Json(name = "audioURL")
    val audioUrl: String,
    @Json(name = "duration")
    val duration: Long,
)
