package com.briralin.app.feature.home.dailyworship.extensions

import com.briralin.model.dailyworship.Habit
import com.briralin.model.modularized_daily_worship.DailyWorshipInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipItem

/**
 * Bundles a worship item with its daily info and its habit. The habit is typed as T, so callers
 * need not cast it again.
 */
data class DailyWorshipAndWorshipItemAndHabit<T : Habit>(
    val dailyWorshipInfo: DailyWorshipInfo,
    val dailyWorshipItem: DailyWorshipItem,
    val habit: T
)
