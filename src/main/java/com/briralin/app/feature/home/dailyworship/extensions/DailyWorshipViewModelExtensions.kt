package com.briralin.app.feature.home.dailyworship.extensions

import com.briralin.model.modularized_daily_worship.DailyWorshipItems
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.model.dailyworship.Habit

// Looks up the item with the given id among the required and optional items.
inline fun <reified T : Habit> DailyWorshipViewModel.getDailyWorshipAndWorshipItemAndHabit(
    itemId: String
): DailyWorshipAndWorshipItemAndHabit<T>? {
    // Yields null when there is no current value or it has no info.
    return modularDailyWorship.value
        ?.dailyWorshipInfo
        ?.let { dailyWorshipInfo ->
            val item = dailyWorshipInfo.items
                .plus(dailyWorshipInfo.optionalItems)
                .firstOrNull { DailyWorshipItems.hasHabitId(it, itemId) }
            val habit = item?.habit as? T
            // Because let is inline, this return exits the whole function.
            return if (item != null && habit != null) {
                DailyWorshipAndWorshipItemAndHabit(dailyWorshipInfo, item, habit)
            } else {
                null
            }
        }
}
