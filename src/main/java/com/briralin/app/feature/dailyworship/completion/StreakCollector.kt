/*
 * Wraps an Int collector so it can take tree stats, passing on only the currentStreak of each
 * value it receives.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

internal class StreakCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<DailyWorshipTreeStats> {
    override suspend fun emit(value: DailyWorshipTreeStats) = collector.emit(value.currentStreak)
}
