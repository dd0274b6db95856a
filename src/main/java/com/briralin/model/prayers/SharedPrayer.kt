/*
 * Holds one shared prayer, which a Moshi-generated adapter reads from JSON and Parcelize can write
 * to a Parcel.
 */
package com.briralin.model.prayers

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The var fields are constructor properties, so changing waveProgress, isPlaying, isSeeMoreVisible
 * or displayNewUpdatesCount also changes equals and hashCode; their defaults apply when the JSON
 * omits them.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SharedPrayer(
    val id: String,
    val type: String,
    val shareType: String?,
    val title: String?,
    val mainAudio: MainAudio?,
    val createdBy: CreatedBy?,
    val responders: PrayerResponders,
    val stats: PrayerStats,
    val notificationCount: Int,
    val notificationId: String?,
    val updatesNotificationsCount: Int,
    var waveProgress: Float = 0f,
    var isPlaying: Boolean = false,
    val isOwner: Boolean = false,
    var isSeeMoreVisible: Boolean = false,
    var displayNewUpdatesCount: Int = 0,
) : Prayer
