/*
 * Makes a WorshipItem flow that, when collected, passes each upstream item through
 * FilterCollector. Collection starts the upstream flow, and downstream sees only the items that
 * arrive while backgroundContinuity is true.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(
    private val flow: Flow<WorshipItem>,
    private val service: DailyWorshipMediaService,
): Flow<WorshipItem> {
    override suspend fun collect(collector: FlowCollector<WorshipItem>) =
        flow.collect(FilterCollector(collector, service))
}
