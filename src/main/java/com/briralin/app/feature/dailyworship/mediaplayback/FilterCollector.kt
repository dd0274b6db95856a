/*
 * Gates a WorshipItem stream on the service's backgroundContinuity flag. The flag is read for each
 * item, and items that arrive while it is false are dropped, not held back for later.
 */
package com.briralin.app.feature.dailyworship.mediaplayback

import com.briralin.app.data.model.worship.WorshipItem

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    private val collector: FlowCollector<WorshipItem>,
    private val service: DailyWorshipMediaService,
): FlowCollector<WorshipItem> {
    override suspend fun emit(value: WorshipItem) {
        if (service.backgroundContinuity) {
            collector.emit(value)
        }
    }
}
