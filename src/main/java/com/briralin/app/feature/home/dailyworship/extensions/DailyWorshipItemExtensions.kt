/*
 * Helpers over lists of daily worship items, for finding a typed habit by id and for setting a
 * narrator on every habit.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.model.dailyworship.Habit
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

// First habit of type T among the items matching the given id.
inline fun <reified T : Habit> List<DailyWorshipItem>.getHabit(id: String): T? {
    // The type check runs after the id filter, so a matching item whose habit is another type is
    // skipped. The search then continues, and null comes back only if no match has type T.
    return this
        .filter { DailyWorshipItems.hasHabitId(it, id) }
        .firstOrNull { it.habit is T }
        ?.habit as? T
}

fun List<DailyWorshipItem>.setNarrator(narrator: String?) {
    // Mutates each item's habit in place and returns nothing.
    this.map { it.habit }
        .forEach {
            it.setNarrator(narrator)
        }
}
