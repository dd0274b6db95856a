/*
 * Wraps a TreeProgressInfo collector so it can take tree stats, building one info from the
 * actualLevel and treeCompleted of each value it receives.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.FlowCollector

internal class TreeProgressCollector(
    private val collector: FlowCollector<TreeProgressInfo>
) : FlowCollector<DailyWorshipTreeStats> {
    /**
     * A new TreeProgressInfo is built for every emission, including repeated stats.
     */
    override suspend fun emit(value: DailyWorshipTreeStats) = collector.emit(
        TreeProgressInfo(
            value.actualLevel, value.treeCompleted
        )
    )
}
