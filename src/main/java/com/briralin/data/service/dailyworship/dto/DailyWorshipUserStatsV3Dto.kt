/*
 * Groups a user's sessions with streak and prayer time figures. The three streak counts default to
 * 0 when not passed, while prayTime and totalPrayTime have no default and accept null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipUserStatsV3Dto(
    @Json(name = "userDailySessions") val sessions: List<DailyWorshipUserSessionDto>,
    @Json(name = "streak") val streak: Int = 0,
    @Json(name = "currentStreak") val currentStreak: Int = 0,
    @Json(name = "prayTime") val prayTime: Int?,
    @Json(name = "longestStreak") val longestStreak: Int = 0,
    @Json(name = "totalPrayTime") val totalPrayTime: Int?
)
