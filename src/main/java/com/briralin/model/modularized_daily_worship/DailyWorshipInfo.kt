package com.briralin.model.modularized_daily_worship

import com.briralin.model.dailyworship.WeeklyTheme
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Habit
import com.briralin.model.dailyworship.Passage

/**
 * Only weeklyTheme may be absent; every other field is required when parsing JSON.
 */
@JsonClass(generateAdapter = true)
data class DailyWorshipInfo(
    val id: String,
    val title: String,
    val date: OffsetDateTime,
    val weeklyTheme: WeeklyTheme?,
    val presentationFormat: String,
    val items: List<DailyWorshipItem>,
    val optionalItems: List<DailyWorshipItem>,
)

/**
 * Retrieves all modularized daily worship items, including the optional ones.
 */
val DailyWorshipInfo.allItems: List<DailyWorshipItem>
    get() = this.items + this.optionalItems

/**
 * Retrieves all modularized daily worship items, excluding the optional daily quote.
 */
val DailyWorshipInfo.allItemsMinusOptionalDailyQuote: List<DailyWorshipItem>
    get() = this.items + this.optionalItems.filter {
        // Only optional quotes are dropped, so a DailyQuote in items is still returned.
        it.habit !is DailyQuote
    }

/**
 * Finds and returns a daily worship item by its ID.
 */
fun DailyWorshipInfo.getDailyWorshipItemById(id: String): DailyWorshipItem? {
    // Items are checked before optionalItems, and the first one that passes wins.
    return (this.items + this.optionalItems).find { DailyWorshipItems.hasHabitId(it, id) }
}

/**
 * Finds and returns the [Devotional] habit from the daily worship items.
 */
val DailyWorshipInfo.devotional: Devotional?
    get() = allItems.find { it.habit is Devotional }?.habit as? Devotional

/**
 * Retrieves the first habit of type [T] from the daily worship items, or null if there is none.
 */
inline fun <reified T : Habit> DailyWorshipInfo.getHabit(): T? {
    // Reified T lets the type test run at runtime. Required items come first, and null means no
    // habit of type T.
    return (this.items + this.optionalItems).map { it.habit }.firstOrNull { it is T } as? T
}

/**
 * Finds and returns the [Passage] habit from the daily worship items.
 */
val DailyWorshipInfo.passage: Passage?
    get() = allItems.find { it.habit is Passage }?.habit as? Passage

/**
 * Finds and returns the [DailyQuote] habit from the daily worship items.
 */
val DailyWorshipInfo.quote: DailyQuote?
    get() = allItems.find { it.habit is DailyQuote }?.habit as? DailyQuote
