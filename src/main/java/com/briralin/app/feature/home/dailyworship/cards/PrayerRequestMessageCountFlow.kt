/*
 * Turns each value from the source flow into the prayer requests space's message count, emitting
 * once per upstream value.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.dailyworship.reactions.DailyDevotionalReactionsData
import com.briralin.domain_groups.model.space.messageCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrayerRequestMessageCountFlow(
    val source: Flow<DailyDevotionalReactionsData?>
) : Flow<Int?> {
    override suspend fun collect(
        collector: FlowCollector<Int?>
    ) {
        source.collect {
            // A null snapshot or summary emits null rather than zero, unlike the shared count
            // flow.
            collector.emit(it?.prayerRequestsSpaceSummary?.messageCount)
        }
    }
}
