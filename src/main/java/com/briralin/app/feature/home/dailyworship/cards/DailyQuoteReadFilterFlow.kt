/*
 * Each collect call re-collects upstream through a DailyQuoteReadCollector, so the caller receives
 * only DAILY_QUOTE_READ interactions, in upstream order.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter operator that passes on only interactions of type
 * `DAILY_QUOTE_READ`.
 */
class DailyQuoteReadFilterFlow(
    private val upstream: Flow<DailyWorshipItemInteraction>,
) : Flow<DailyWorshipItemInteraction> {
    override suspend fun collect(collector: FlowCollector<DailyWorshipItemInteraction>) {
        upstream.collect(DailyQuoteReadCollector(collector))
    }
}
