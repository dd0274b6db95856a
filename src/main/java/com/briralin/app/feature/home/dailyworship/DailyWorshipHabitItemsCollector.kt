/*
 * Turns each ModularDailyWorship emission into the list of habit item view models for the current
 * user session, and forwards that list to the wrapped collector. The session comes from
 * DailyWorshipViewModel.getCurrentDailyWorshipUserSession using the view model's dateTimeService.
 * Existing item view models are looked up through the view model so their state can carry over
 * from one emission to the next. A null value or no current session yields an empty list rather
 * than null.
 */
package com.briralin.app.feature.home.dailyworship

import androidx.lifecycle.viewModelScope
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.modularized_daily_worship.allCompletedDailyWorshipItemIds
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipHabitItemsCollector(
    private val collector: FlowCollector<List<DailyWorshipListItem.DailyWorshipHabitItem>>,
    private val viewModel: DailyWorshipViewModel
) : FlowCollector<ModularDailyWorship?> {
    override suspend fun emit(value: ModularDailyWorship?) {
        val dailyWorshipInfo = value?.dailyWorshipInfo
        // Items are built from items followed by optionalItems, so required habits come before
        // optional ones, and a missing list counts as empty.
        collector.emit(
            value = value?.let { DailyWorshipViewModel.getCurrentDailyWorshipUserSession(it, viewModel.dateTimeService) }
                ?.let { userSession ->
                    val completedItemIDs = userSession.allCompletedDailyWorshipItemIds
                    ((dailyWorshipInfo?.items ?: emptyList()) + (dailyWorshipInfo?.optionalItems ?: emptyList())).map { dailyWorshipItem ->
                        val isItemComplete = completedItemIDs.contains(dailyWorshipItem.habit.id)
                        // An existing item is reused unless it is marked complete while the session says it is not
                        (with(viewModel) { dailyWorshipItem.dailyWorshipItemViewModelForDailyWorshipItem }?.takeIf { existingViewModel ->
                            !existingViewModel.isComplete.value || isItemComplete
                        } ?: DailyWorshipListItem.DailyWorshipHabitItem(
                            coroutineScope = viewModel.viewModelScope,
                            dailyWorshipItem = dailyWorshipItem
                        )).also { resultViewModel ->
                            if (isItemComplete) {
                                // Every item whose habit id is among the session's completed ids
                                // gets setComplete called, whether it was reused or newly built.
                                resultViewModel.setComplete()
                            }
                        }
                    }
                } ?: emptyList()
        )
    }
}
