/*
 * Each collect call starts a fresh collection of upstream and routes every emission through a
 * DailyQuoteMapCollector, so the caller's collector only sees the projected lists.
 */
package com.briralin.app.feature.home.dailyworship.cards

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map operator that turns each `List<DailyWorshipHabitItem>` emission into a
 * `List<DailyWorshipItem>`.
 */
class DailyQuoteMapFlow(
    private val upstream: Flow<List<DailyWorshipListItem.DailyWorshipHabitItem>>,
) : Flow<List<DailyWorshipItem>> {
    override suspend fun collect(collector: FlowCollector<List<DailyWorshipItem>>) {
        // Upstream order, completion and exceptions reach the caller unchanged.
        upstream.collect(DailyQuoteMapCollector(collector))
    }
}
