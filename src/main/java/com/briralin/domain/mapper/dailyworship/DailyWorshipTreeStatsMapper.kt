package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipTreeStatsDto
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats

/**
 * A missing treeCompleted maps to 0, and missing completion animation URLs map to empty strings.
 */
fun DailyWorshipTreeStatsDto.toModel(): DailyWorshipTreeStats =
    DailyWorshipTreeStats(
        currentStreak = this.currentStreak,
        userSessions = this.userDailySessions.map { it.toDailyWorshipUserSession() },
        darkTree = this.animationDarkURL,
        lightTree = this.animationLightURL,
        actualTreeLevel = this.actualLevel,
        actualLevelDone = this.treeCompleted ?: 0,
        darkCompletedTree = this.treeCompletionAnimationDarkURL ?: "",
        lightCompletedTree = this.treeCompletionAnimationLightURL ?: "",
    )
