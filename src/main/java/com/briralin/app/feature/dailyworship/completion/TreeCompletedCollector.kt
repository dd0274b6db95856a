/*
 * Wraps an Int collector so it can take tree stats, passing on only the treeCompleted of each
 * value it receives.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

internal class TreeCompletedCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<DailyWorshipTreeStats> {
    override suspend fun emit(value: DailyWorshipTreeStats) = collector.emit(value.treeCompleted)
}
