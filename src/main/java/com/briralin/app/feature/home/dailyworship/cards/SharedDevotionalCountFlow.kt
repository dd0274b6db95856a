/*
 * Turns each value from the source flow into the shared daily devotional count, emitting once per
 * upstream value.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.dailyworship.reactions.DailyDevotionalReactionsData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SharedDevotionalCountFlow(
    val source: Flow<DailyDevotionalReactionsData?>
) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        source.collect {
            // A null snapshot or a missing count falls back to 0, so collectors never see null.
            collector.emit(it?.sharedDailyDevotionalCount?.shareCount ?: 0)
        }
    }
}
