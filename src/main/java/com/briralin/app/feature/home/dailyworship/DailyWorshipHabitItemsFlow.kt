/*
 * Adapts a Flow of ModularDailyWorship into a Flow of habit item lists by wrapping each downstream
 * collector in a DailyWorshipHabitItemsCollector bound to the given view model.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipHabitItemsFlow(
    val flow: Flow<ModularDailyWorship?>,
    val viewModel: DailyWorshipViewModel
) : Flow<List<DailyWorshipListItem.DailyWorshipHabitItem>> {
    override suspend fun collect(collector: FlowCollector<List<DailyWorshipListItem.DailyWorshipHabitItem>>) {
        flow.collect(
            DailyWorshipHabitItemsCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }

}
