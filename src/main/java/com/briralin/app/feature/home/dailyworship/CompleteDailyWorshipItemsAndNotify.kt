/*
 * Completes a batch of items for a session, publishes the resulting session and reward type, and
 * schedules a delayed event once required habits are done.
 */
package com.briralin.app.feature.home.dailyworship

import androidx.lifecycle.viewModelScope
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isRequiredHabitsComplete
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun DailyWorshipViewModel.completeDailyWorshipItemsAndNotify(
    userSession: DailyWorshipUserSession,
    completeDailyWorshipItems: ArrayList<DailyWorshipItem>,
    isFromBackground: Boolean,
) {
    // A null result from the completion call ends the function here, so no state or events are
    // published.
    val dailyWorshipUserSessionAndRewardTransactionType = completeDailyWorshipItems(userSession, completeDailyWorshipItems) ?: return
    _dailyWorshipUserSessionAndRewardTransactionType.update { dailyWorshipUserSessionAndRewardTransactionType }
    updatedDailyWorshipUserSession.emit(dailyWorshipUserSessionAndRewardTransactionType.session)
    if (isFromBackground) {
        // Only the last item in the list is reported as completed in the background; an empty list
        // emits nothing.
        completeDailyWorshipItems.lastOrNull()?.let {
            _itemCompletedInBackground.emit(it)
        }
    }
    if (dailyWorshipUserSessionAndRewardTransactionType.session.isRequiredHabitsComplete()) {
        viewModelScope.launch {
            // The flag is read after the 1500 ms wait, so a completion screen shown in the
            // meantime suppresses the event.
            delay(1500L)
            if (!isRequiredCompletionScreenShown) {
                _requiredHabitsCompleteEvent.value = dailyWorshipUserSessionAndRewardTransactionType
            }
        }
    }
}
