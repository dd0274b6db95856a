package com.briralin.app.feature.home.dailyworship.interactions

import com.briralin.app.feature.home.dailyworship.extensions.isListenable
import com.briralin.model.modularized_daily_worship.DailyWorshipItem
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.allIncompletedDailyWorshipItemIdsUntilPrayerHabit

/**
 * Get the [DailyWorshipItem] instances from this list whose habits are incomplete and listenable
 */
private fun List<DailyWorshipItem>.getListenableIncompleteHabits(
    incompleteHabitIds: Collection<String>
) = this
    .filter { item -> item.habit.id in incompleteHabitIds }
    .filter { item -> item.habit.isListenable }

/**
 * Get the incomplete, listenable [DailyWorshipItem] instances following the current one, continuing
 * from the start of the list up to the current one
 */
fun getNextSequentialDailyWorshipItemsIfListenable(
    currentDailyWorshipItem: DailyWorshipItem,
    allDailyWorshipItems: List<DailyWorshipItem>,
    currentDailyWorshipUserSession: DailyWorshipUserSession
): List<DailyWorshipItem> {
    // First simply return back an empty list if the provided current daily worship item is not
    // actually in the provided complete list of daily worship items
    val indexOfCurrentDailyWorshipItem = allDailyWorshipItems.indexOf(element = currentDailyWorshipItem)
    // indexOf uses equals and finds the first match, so with duplicate items the earliest one
    // counts as current. An item not in the list yields no next items.
    if (indexOfCurrentDailyWorshipItem < 0) {
        return emptyList()
    }

    // A set makes the membership test in both filters cheap.
    val sequentialDailyWorshipIncompleteHabitIds = currentDailyWorshipUserSession.allIncompletedDailyWorshipItemIdsUntilPrayerHabit.toSet()

    // This wraps around and leaves out the current item. With items [A, B, C, D] and current C,
    // the candidates are D, then A, B, in that order. If the current item is last, the first
    // sublist is empty.
    return allDailyWorshipItems
        .subList(
            fromIndex = indexOfCurrentDailyWorshipItem + 1,
            toIndex = allDailyWorshipItems.size
        )
        .getListenableIncompleteHabits(
            incompleteHabitIds = sequentialDailyWorshipIncompleteHabitIds
        ) + allDailyWorshipItems
        .subList(
            fromIndex = 0,
            toIndex = indexOfCurrentDailyWorshipItem
        )
        .getListenableIncompleteHabits(
            incompleteHabitIds = sequentialDailyWorshipIncompleteHabitIds
        )
}
