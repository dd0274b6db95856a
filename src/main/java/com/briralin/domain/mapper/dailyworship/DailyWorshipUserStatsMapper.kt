/*
 * Builds the domain user stats from its DTO, converting each session through
 * toDailyWorshipUserSession.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipUserStatsV3Dto
import com.briralin.model.modularized_daily_worship.DailyWorshipUserStats

/**
 * Streak, current and longest streak, and both pray times are copied unchanged, and session order
 * is kept.
 */
fun DailyWorshipUserStatsV3Dto.toModel(): DailyWorshipUserStats =
    DailyWorshipUserStats(
        userSessions = this.sessions.map { it.toDailyWorshipUserSession() },
        streak = this.streak,
        currentStreak = this.currentStreak,
        longestStreak = this.longestStreak,
        prayTime = this.prayTime,
        totalPrayTime = this.totalPrayTime,
    )
