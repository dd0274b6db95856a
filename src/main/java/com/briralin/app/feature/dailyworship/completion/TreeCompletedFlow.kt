/*
 * Turns a stats flow into a flow of treeCompleted values, where each collect runs the source
 * straight through TreeCompletedCollector.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TreeCompletedFlow(
    private val flow: Flow<DailyWorshipTreeStats>
) : Flow<Int> {
    /**
     * Nothing is cached, and every collector starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(TreeCompletedCollector(collector))
}
