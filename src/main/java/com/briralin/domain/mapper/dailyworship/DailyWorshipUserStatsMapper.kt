package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipUserStatsV3Dto
import com.briralin.model.modularized_daily_worship.DailyWorshipUserStats

/**
 * The names cross here: prayTime feeds totalPrayerDuration, and totalPrayTime feeds
 * weeklyPrayerDuration.
 */
fun DailyWorshipUserStatsV3Dto.toModel(): DailyWorshipUserStats =
    DailyWorshipUserStats(
        sessions = this.sessions.map { it.toDailyWorshipUserSession() },
        streak = this.streak,
        currentStreak = this.currentStreak,
        longestStreak = this.longestStreak,
        totalPrayerDuration = this.prayTime,
        weeklyPrayerDuration = this.totalPrayTime,
    )
