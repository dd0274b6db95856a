/*
 * Tells the list adapter which rows are the same item and whether a row's content changed.
 */
package com.briralin.app.feature.profile.reminder.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil

@StabilityInferred(parameters = 0)
class ReminderListItemDiffUtil : DiffUtil.ItemCallback<ReminderListItem>() {
    override fun areItemsTheSame(oldItem: ReminderListItem, newItem: ReminderListItem): Boolean {
        // Reminder rows match by id, so an edited reminder updates its row in place. The EmptyView
        // singleton only matches itself.
        return if (oldItem is ReminderListItem.SimpleReminder && newItem is ReminderListItem.SimpleReminder) {
            oldItem.reminder.id == newItem.reminder.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: ReminderListItem, newItem: ReminderListItem): Boolean {
        // SimpleReminder is not a data class, so this compares instances. A freshly wrapped
        // reminder counts as changed and is rebound.
        return oldItem == newItem
    }
}
