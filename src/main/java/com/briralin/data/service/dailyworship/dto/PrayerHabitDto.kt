/*
 * Reads a prayer habit keyed by "_id": "gifUrl" feeds backgroundImageUrl, title defaults to an
 * empty string, and MaleAudio and FemaleAudio may each be null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerHabitDto(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String = "",
    @Json(name = "gifUrl") val backgroundImageUrl: String,
    @Json(name = "MaleAudio") val maleAudio: PrayerAudioDto?,
    @Json(name = "FemaleAudio") val femaleAudio: PrayerAudioDto?
)
