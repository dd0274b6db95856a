/*
 * Pairs one goal with an integer progress value reported alongside it.
 */
package com.briralin.domain.model.dailyworship

data class DailyWorshipGoalAndProgress(
    val dailyWorshipGoal: DailyWorshipGoal,
    val progress: Int,
)
