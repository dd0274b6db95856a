/*
 * Wraps a string collector so it can take tree stats, passing on only the actualLevel of each
 * value it receives.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

internal class ActualLevelCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DailyWorshipTreeStats> {
    /**
     * The upstream emit suspends until this downstream emit returns.
     */
    override suspend fun emit(value: DailyWorshipTreeStats) = collector.emit(value.actualLevel)
}
