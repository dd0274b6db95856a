/*
 * Pairs a required count with a required list of PrayerUserDto, read from the JSON keys count and
 * users.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrayerStatsDto(
        @Json(name = "count")
        val count: Int,
        @Json(name = "users")
        val users: List<PrayerUserDto>
)
