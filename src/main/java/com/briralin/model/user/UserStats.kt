/*
 * Immutable streak, praying-time and session statistics; not a data class, so copying comes from
 * the UserStatsKt extension.
 */
package com.briralin.model.user

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession

class UserStats(
    val currentStreak: Int,
    val longestStreak: Int,
    val prayingTime: Int,
    val userSessions: List<DailyWorshipUserSession>
)
