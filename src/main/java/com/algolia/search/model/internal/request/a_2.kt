package com.algolia.search.model.internal.request

import com.briralin.model.modularized_daily_worship.DailyWorshipItem

/**
 * A helper of the app that the shrinker placed in this package; the daily worship code finds an
 * item by id through [x].
 */
object a_2 {
    /** True when the item's habit has the given id. */
    @JvmStatic
    fun x(item: DailyWorshipItem, id: String?): Boolean = item.habit.id == id
}
