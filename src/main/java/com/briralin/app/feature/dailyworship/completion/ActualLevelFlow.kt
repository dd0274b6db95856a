/*
 * Turns a stats flow into a flow of actual levels by collecting the source through
 * ActualLevelCollector, with no buffering and no extra coroutine.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ActualLevelFlow(
    private val flow: Flow<DailyWorshipTreeStats>
) : Flow<String> {
    /**
     * Each call collects the source again, so a cold source starts over for every collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(ActualLevelCollector(collector))
}
