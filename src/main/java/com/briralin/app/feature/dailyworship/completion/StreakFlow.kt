/*
 * Turns a stats flow into a flow of current streaks, where each collect runs the source straight
 * through StreakCollector.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StreakFlow(
    private val flow: Flow<DailyWorshipTreeStats>
) : Flow<Int> {
    /**
     * This adds no buffering, so every stats value gives exactly one streak value.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(StreakCollector(collector))
}
