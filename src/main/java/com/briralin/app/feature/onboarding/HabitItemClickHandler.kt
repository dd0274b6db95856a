/*
 * Toggles habit selection on a card click so that at most one item stays active, and reports the
 * chosen habit id, or null when the selection is cleared, to onHabitSelected.
 */
package com.briralin.app.feature.onboarding

import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

internal class HabitItemClickHandler(
    private val items: List<DailyWorshipListItem.DailyWorshipHabitItem>,
    private val onHabitSelected: (String?) -> Unit,
) : (DailyWorshipItem) -> Unit {
    override fun invoke(item: DailyWorshipItem) {
        val clickedItem = items.firstOrNull { candidate -> candidate.dailyWorshipItem == item }
        // Captured before the loop below resets every item; a missing item or a null state counts
        // as inactive.
        val previouslyActive = clickedItem?.isActive()?.value == true

        items.forEach { candidate -> candidate.setActive(false) }

        // Clicking the active habit again clears the selection.
        if (!previouslyActive) {
            clickedItem?.setActive(true)
            // A clicked item that is not in the list still reports its id, even though no item is
            // marked active.
            onHabitSelected(item.habit.id)
        } else {
            onHabitSelected(null)
        }
    }
}
