/*
 * Tells the list differ how daily worship rows relate across updates, deciding identity and
 * content per row subtype. Two rows of different subtypes never match, so DiffUtil treats the
 * change as a removal plus an insertion. Habit rows are matched by habit and compared by habit and
 * isRequired; headers are matched by full equality and compared by heading alone.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

@StabilityInferred(parameters = 0)
class DailyWorshipItemDiffUtilCallback : DiffUtil.ItemCallback<DailyWorshipListItem>() {

    override fun areItemsTheSame(
        oldItem: DailyWorshipListItem,
        newItem: DailyWorshipListItem
    ): Boolean =
        when {
            oldItem is DailyWorshipListItem.DailyWorshipHabitItem
                    && newItem is DailyWorshipListItem.DailyWorshipHabitItem ->
                oldItem.dailyWorshipItem.areItemsTheSame(newItem.dailyWorshipItem)

            // Headers match only when ==, so two unequal headers are treated as removal plus
            // insertion rather than as a content change.
            oldItem is DailyWorshipListItem.DailyWorshipHeader &&
                    newItem is DailyWorshipListItem.DailyWorshipHeader ->
                oldItem == newItem

            // Any two multi-habit rows count as the same item with the same content, so changes
            // inside them never cause a rebind through this callback.
            oldItem is DailyWorshipListItem.MultipleDailyWorshipHabitItems &&
                    newItem is DailyWorshipListItem.MultipleDailyWorshipHabitItems -> true

            oldItem is DailyWorshipListItem.DailyDevotionalReactions && newItem is DailyWorshipListItem.DailyDevotionalReactions -> true

            else -> false
        }

    override fun areContentsTheSame(
        oldItem: DailyWorshipListItem,
        newItem: DailyWorshipListItem
    ): Boolean =
        when {
            oldItem is DailyWorshipListItem.DailyWorshipHabitItem
                    && newItem is DailyWorshipListItem.DailyWorshipHabitItem ->
                oldItem.dailyWorshipItem.areContentsTheSame(newItem.dailyWorshipItem)

            oldItem is DailyWorshipListItem.DailyWorshipHeader &&
                    newItem is DailyWorshipListItem.DailyWorshipHeader ->
                oldItem.heading == newItem.heading

            oldItem is DailyWorshipListItem.MultipleDailyWorshipHabitItems &&
                    newItem is DailyWorshipListItem.MultipleDailyWorshipHabitItems -> true

            // Reactions rows count as changed unless the same instance is passed again, so a newly
            // built reactions item always rebinds.
            oldItem is DailyWorshipListItem.DailyDevotionalReactions && newItem is DailyWorshipListItem.DailyDevotionalReactions -> oldItem === newItem

            else -> false
        }

    /**
     * Only habit and isRequired are compared; any other field of DailyWorshipItem can change
     * without a rebind.
     */
    private fun DailyWorshipItem.areContentsTheSame(other: DailyWorshipItem) =
        habit == other.habit && isRequired == other.isRequired

    /**
     * Item identity uses the habit, so other field changes count as content changes.
     */
    private fun DailyWorshipItem.areItemsTheSame(other: DailyWorshipItem) = habit == other.habit
}
