/*
 * Carries one audio entry from JSON: two URLs, durationSeconds read from key "duration", and
 * captions from "srtJson".
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerAudioDto(
    @Json(name = "audioUrl") val audioUrl: String,
    @Json(name = "srtUrl") val srtUrl: String,
    @Json(name = "duration") val durationSeconds: Long,
    @Json(name = "srtJson") val captions: List<SrtCaptionDataDto>,
)
