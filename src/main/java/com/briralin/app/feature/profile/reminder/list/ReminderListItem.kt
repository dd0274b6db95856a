/*
 * Sealed set of rows the reminder adapter can show: one wrapping a Reminder, and a singleton
 * empty-state marker.
 */
package com.briralin.app.feature.profile.reminder.list

import androidx.compose.runtime.internal.StabilityInferred

import com.briralin.model.reminder.Reminder

@StabilityInferred(parameters = 1)
sealed class ReminderListItem {
    @StabilityInferred(parameters = 0)
    class SimpleReminder(val reminder: Reminder) : ReminderListItem()

    @StabilityInferred(parameters = 1)
    object EmptyView : ReminderListItem()
}
