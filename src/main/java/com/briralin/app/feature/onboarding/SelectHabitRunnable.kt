package com.briralin.app.feature.onboarding

import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem

internal class SelectHabitRunnable(
    private val items: List<DailyWorshipListItem.DailyWorshipHabitItem>,
    private val onSelect: (String) -> Unit,
    private val habitId: String,
    private val onClear: (String?) -> Unit,
    private val animate: Boolean,
    private val onAnimate: (Boolean) -> Unit,
    private val recyclerView: RecyclerView,
    private val onDelay: (String) -> Unit,
) : Runnable {
    override fun run() {
        // Clears every item before activating the match, so at most one habit stays active.
        items.forEach { item -> item.setActive(false) }
        items.firstOrNull { item -> item.dailyWorshipItem.habit.id == habitId }?.setActive(true)
        onSelect(habitId)
        onClear(null)
        // Without animation onDelay is never called; otherwise onAnimate(false) runs first and
        // onDelay follows 600 ms later.
        if (!animate) return
        onAnimate(false)
        recyclerView.postDelayed(
            HabitSelectedRunnable(
                onHabitSelected = onDelay,
                habitId = habitId,
            ),
            600L,
        )
    }
}
