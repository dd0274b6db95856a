/*
 * Describes one shared prayer as read from JSON. The id, type, responders and stats must be
 * present and non-null, while title, duration, audio, creator, the notification and update fields
 * and traits may be null or absent.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedPrayerDto(
    @Json(name = "_id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "mainAudio") val mainAudio: MainAudioDto?,
    @Json(name = "createdBy") val createdBy: CreatedByDto?,
    @Json(name = "responders") val responders: PrayerRespondersDto,
    @Json(name = "stats") val stats: PrayerStatsDto,
    @Json(name = "notificationCount") val notificationCount: Int?,
    @Json(name = "notificationId") val notificationId: String?,
    @Json(name = "updatesCount") val updatesCount: Int?,
    @Json(name = "traits") val traits: TraitsDto?,
)
