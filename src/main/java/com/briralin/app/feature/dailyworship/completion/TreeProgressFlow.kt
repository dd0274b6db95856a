/*
 * Turns a stats flow into a flow of TreeProgressInfo, where each collect runs the source straight
 * through TreeProgressCollector.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TreeProgressFlow(
    private val flow: Flow<DailyWorshipTreeStats>
) : Flow<TreeProgressInfo> {
    /**
     * This emits one info for each stats value, in the source's order.
     */
    override suspend fun collect(collector: FlowCollector<TreeProgressInfo>) =
        flow.collect(TreeProgressCollector(collector))
}
