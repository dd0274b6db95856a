/*
 * Builds the domain tree stats from its DTO, reusing toDailyWorshipUserSession for each daily
 * session, so the session rules, such as the defaulted unlock state, apply here too.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipTreeStatsDto
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats

/**
 * A null treeCompleted becomes 0 and null completion animation URLs become empty strings. The
 * current level animation URLs are copied with no fallback; only the casing of URL in their names
 * changes.
 */
fun DailyWorshipTreeStatsDto.toModel(): DailyWorshipTreeStats =
    DailyWorshipTreeStats(
        currentStreak = this.currentStreak,
        dailyWorshipUserSessions = this.userDailySessions.map { it.toDailyWorshipUserSession() },
        animationDarkUrl = this.animationDarkURL,
        animationLightUrl = this.animationLightURL,
        actualLevel = this.actualLevel,
        treeCompleted = this.treeCompleted ?: 0,
        treeCompletionAnimationDarkURL = this.treeCompletionAnimationDarkURL ?: "",
        treeCompletionAnimationLightURL = this.treeCompletionAnimationLightURL ?: "",
    )
