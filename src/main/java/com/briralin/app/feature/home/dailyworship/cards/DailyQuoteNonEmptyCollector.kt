package com.briralin.app.feature.home.dailyworship.cards

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream collector for [DailyQuoteNonEmptyFilterFlow].
 *
 * Emits only non-empty lists to the downstream collector; empty lists are
 * dropped.
 */
class DailyQuoteNonEmptyCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value is cast to a List, so any other type throws ClassCastException.
        if ((value as List<*>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}
