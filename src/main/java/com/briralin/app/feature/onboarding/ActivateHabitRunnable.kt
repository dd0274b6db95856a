/*
 * Marks the first item whose habit id matches habitId as active and leaves the others as they are;
 * no match changes nothing.
 */
package com.briralin.app.feature.onboarding

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem

internal class ActivateHabitRunnable(
    private val items: List<DailyWorshipListItem.DailyWorshipHabitItem>,
    private val habitId: String,
) : Runnable {
    override fun run() {
        items.firstOrNull { item -> item.dailyWorshipItem.habit.id == habitId }
            ?.setActive(true)
    }
}
