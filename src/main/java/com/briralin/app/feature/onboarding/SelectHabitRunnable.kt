/*
 * Applies a deferred habit selection: it marks habitId as the only active item, passes it to
 * onActiveHabitChange and clears the pending next habit through onPendingNextHabitChange(null).
 */
package com.briralin.app.feature.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem

internal class SelectHabitRunnable(
    private val items: List<DailyWorshipListItem.DailyWorshipHabitItem>,
    private val onActiveHabitChange: (String) -> Unit,
    private val habitId: String,
    private val onPendingNextHabitChange: (String?) -> Unit,
    private val shouldAutoListen: Boolean,
    private val onShouldAutoListenChange: (Boolean) -> Unit,
    private val recyclerView: RecyclerView,
    private val onAutoListen: (String) -> Unit,
) : Runnable {
    override fun run() {
        // Resetting every item first keeps an earlier selection from staying active; if habitId
        // matches nothing, every item ends up inactive, but onActiveHabitChange still receives the
        // id.
        items.forEach { item -> item.setActive(false) }
        items.firstOrNull { item -> item.dailyWorshipItem.habit.id == habitId }?.setActive(true)
        onActiveHabitChange(habitId)
        onPendingNextHabitChange(null)
        // Without shouldAutoListen onAutoListen is never called; otherwise
        // onShouldAutoListenChange(false) runs first and onAutoListen follows 600 ms later.
        if (!shouldAutoListen) return
        onShouldAutoListenChange(false)
        recyclerView.postDelayed(
            AutoListenHabitRunnable(
                onAutoListen = onAutoListen,
                habitId = habitId,
            ),
            600L,
        )
    }
}
