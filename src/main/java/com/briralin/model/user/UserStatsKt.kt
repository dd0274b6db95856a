/*
 * Adds a data-class-style copy to UserStats: each omitted argument keeps the receiver's value, and
 * the same session list reference is passed on rather than duplicated.
 */
@file:JvmName("UserStatsKt")

package com.briralin.model.user

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession

fun UserStats.copy(
    currentStreak: Int = this.currentStreak,
    longestStreak: Int = this.longestStreak,
    prayingTime: Int = this.prayingTime,
    userSessions: List<DailyWorshipUserSession> = this.userSessions,
) = UserStats(
    currentStreak,
    longestStreak,
    prayingTime,
    userSessions
)
