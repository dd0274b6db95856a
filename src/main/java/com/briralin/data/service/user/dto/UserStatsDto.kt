/*
 * Holds a user's daily sessions, longest streak and music, mind and prayer times. Each field must
 * be present except totalDailySessions, which may be null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatsDto(
    @Json(name = "dailySessions") val dailySessions: Int,
    @Json(name = "longestStreak") val longestStreak: Int,

    @Json(name = "musicTime") val musicTime: Int,
    @Json(name = "mindTime") val mindTime: Int,
    @Json(name = "prayTime") val prayTime: Int,

    @Json(name = "totalDailySessions") val totalDailySessions: Int?
)
