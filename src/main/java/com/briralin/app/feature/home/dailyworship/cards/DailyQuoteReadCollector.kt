package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream collector for [DailyQuoteReadFilterFlow].
 *
 * Emits a [DailyWorshipItemInteraction] downstream only when its `type` is
 * `DAILY_QUOTE_READ`; all other interaction types are dropped.
 */
class DailyQuoteReadCollector(
    private val collector: FlowCollector<DailyWorshipItemInteraction>,
) : FlowCollector<DailyWorshipItemInteraction> {
    override suspend fun emit(value: DailyWorshipItemInteraction) {
        // Other types return without emitting, so upstream continues at once without suspending on
        // the downstream collector.
        if (value.type == DailyWorshipItemInteraction.Type.DAILY_QUOTE_READ) {
            collector.emit(value)
        }
    }
}
