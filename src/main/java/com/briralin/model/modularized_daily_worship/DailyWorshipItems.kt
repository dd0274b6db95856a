package com.briralin.model.modularized_daily_worship

/**
 * A helper of the app's: the daily worship code finds an item by id through [hasHabitId].
 */
object DailyWorshipItems {
    /** True when the item's habit has the given id. */
    @JvmStatic
    fun hasHabitId(item: DailyWorshipItem, id: String?): Boolean = item.habit.id == id
}
