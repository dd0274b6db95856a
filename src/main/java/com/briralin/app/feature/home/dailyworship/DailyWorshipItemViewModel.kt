/*
 * Tracks whether one daily worship item is active and whether it is complete, as two state flows.
 * It also publishes each change as a pair of the previous and current combined status. Callers
 * change the state only through setActive and setComplete.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

class DailyWorshipItemViewModel(
    val coroutineScope: CoroutineScope,
    val dailyWorshipItem: DailyWorshipItem,
) {

    private val _isActive = MutableStateFlow(value = false)
    val isActive: StateFlow<Boolean> = _isActive

    /**
     * Completion only ever moves to true; nothing here resets it.
     */
    private val _isComplete = MutableStateFlow(value = false)
    val isComplete: StateFlow<Boolean> = _isComplete

    data class ActiveAndCompleteStatus(
        val isActive: Boolean,
        val isComplete: Boolean
    )

    data class OldAndNewActiveAndCompleteStatus(
        val old: ActiveAndCompleteStatus?,
        val new: ActiveAndCompleteStatus
    )

    /**
     * Example: from (active=false, complete=false), setActive(true) yields old=(false,false),
     * new=(true,false).
     */
    val oldAndNewActiveAndCompleteStatus: Flow<OldAndNewActiveAndCompleteStatus> =
        combine(isActive, isComplete)
            { isActive, isComplete ->
                ActiveAndCompleteStatus(
                    isActive = isActive,
                    isComplete = isComplete
                )
            }
            .runningFold(initial = null as OldAndNewActiveAndCompleteStatus?) { old, newStatus ->
                OldAndNewActiveAndCompleteStatus(old = old?.new, new = newStatus)
            }
            .filterNotNull()
            .shareIn(
                scope = coroutineScope,
                started = SharingStarted.Lazily,
                replay = 1
            )

    fun setActive(isActive: Boolean) {
        // A StateFlow ignores a value equal to its current one, so repeating a value emits no new
        // pair.
        _isActive.update { isActive }
    }

    fun setComplete() {
        _isComplete.update { true }
    }
}
