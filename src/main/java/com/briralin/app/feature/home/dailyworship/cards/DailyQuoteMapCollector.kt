/*
 * Treats each upstream value of type T as a habit-item list and passes its projected list to the
 * wrapped collector, one downstream emit per upstream emit.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream collector for [DailyQuoteMapFlow].
 *
 * Projects each `List<DailyWorshipListItem.DailyWorshipHabitItem>` emission
 * to a `List<DailyWorshipItem>` via `dailyWorshipItem`.
 */
class DailyQuoteMapCollector<T>(
    private val collector: FlowCollector<List<DailyWorshipItem>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked: a non-List value throws here, and a list holding other element
        // types fails only when dailyWorshipItem is read.
        @Suppress("UNCHECKED_CAST")
        val mapped = (value as List<DailyWorshipListItem.DailyWorshipHabitItem>)
            .map { it.dailyWorshipItem }
        // Nothing is filtered, so an empty input list is still emitted as an empty list.
        collector.emit(mapped)
    }
}
