/*
 * Helpers for moving between daily worship habits: one returns the items after a given habit, and
 * the other logs the move.
 */
package com.briralin.app.feature.dailyworship

import android.util.Log

import com.briralin.model.dailyworship.Habit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

fun List<DailyWorshipItem>.getUpcomingDailyWorshipItems(
    afterItemWithHabit: Habit,
): List<DailyWorshipItem> {
    // If no item has the habit, find gives null, indexOf(null) gives -1, and the result is an
    // empty list.
    val afterDailyWorshipItem = find { it.habit == afterItemWithHabit }
    val subListIndex = indexOf(afterDailyWorshipItem).takeIf { it >= 0 }
    // For items [A, B, C] and B's habit this returns [C]. For the last item, subList(size, size)
    // is empty.
    return subListIndex?.let { subList(it + 1, size) } ?: emptyList()
}

fun logListenableHabitNavigation(
    currentHabitName: String,
    currentHabitId: String?,
    nextHabitName: String,
    nextHabitId: String,
    nextHabit: Habit?,
) {
    // The detailed message is logged only when the current id is known and differs from the next
    // id.
    val logMessage = if (currentHabitId != null && currentHabitId != nextHabitId) {
        val nextHabitFound = nextHabit != null
        buildString {
            append(
                "habit nav from bg from $currentHabitName to $nextHabitName($nextHabitId), " +
                        "nextHabitFound: $nextHabitFound"
            )
        }
    } else {
        "habit nav to $nextHabitName"
    }
    Log.d(currentHabitName, logMessage)
}
