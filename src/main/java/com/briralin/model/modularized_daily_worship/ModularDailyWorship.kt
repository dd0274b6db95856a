/*
 * Pairs the day's worship info with the user's sessions for that week.
 */
package com.briralin.model.modularized_daily_worship

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModularDailyWorship(
    val dailyWorshipInfo: DailyWorshipInfo,
    val dailyWorshipUserSessionsForWeek: List<DailyWorshipUserSession>
)
