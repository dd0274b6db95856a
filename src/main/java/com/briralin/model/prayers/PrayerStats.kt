package com.briralin.model.prayers

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * PrayerStats is a stats model for a prayer. It contains a count and a list of users.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PrayerStats(
    val count: Int,
    val users: List<PrayerUser>
): Parcelable
