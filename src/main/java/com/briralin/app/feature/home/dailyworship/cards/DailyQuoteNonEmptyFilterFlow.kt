/*
 * Each collect call re-collects upstream through a DailyQuoteNonEmptyCollector, so the caller sees
 * only lists with at least one habit item, and an upstream of only empty lists completes silently.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter operator that drops empty `List<DailyWorshipHabitItem>` emissions.
 */
class DailyQuoteNonEmptyFilterFlow(
    private val upstream: Flow<List<DailyWorshipListItem.DailyWorshipHabitItem>>,
) : Flow<List<DailyWorshipListItem.DailyWorshipHabitItem>> {
    override suspend fun collect(collector: FlowCollector<List<DailyWorshipListItem.DailyWorshipHabitItem>>) {
        upstream.collect(DailyQuoteNonEmptyCollector(collector))
    }
}
