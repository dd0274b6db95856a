/*
 * Wraps the view model's activateFirstIncompleteDailyWorshipItem so it can be passed as a suspend
 * function value over habit items.
 */
package com.briralin.app.feature.home.dailyworship

internal class ActivateFirstIncompleteDailyWorshipItemReference(
    private val receiver: DailyWorshipViewModel
) : suspend (List<DailyWorshipListItem.DailyWorshipHabitItem>) -> Unit {
    override suspend fun invoke(itemViewModels: List<DailyWorshipListItem.DailyWorshipHabitItem>) {
        receiver.activateFirstIncompleteDailyWorshipItem(itemViewModels)
    }
}
