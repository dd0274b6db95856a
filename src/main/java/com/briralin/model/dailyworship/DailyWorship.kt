/*
 * Holds one day's worship content and the user's per-section completion flags, built from JSON by
 * the Moshi adapter generated at compile time.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Prayers is typed Any, so Moshi fills it with raw JSON values such as maps, lists and strings; it
 * is null when absent.
 */
@JsonClass(generateAdapter = true)
data class DailyWorship(
    val id: String,
    val date: OffsetDateTime,
    val title: String,
    val dailyQuote: DailyQuote,
    val isPassageCompleted: Boolean,
    val isDevotionalCompleted: Boolean,
    val isReflectionCompleted: Boolean,
    val isPrayerCompleted: Boolean,
    val isDailyQuoteCompleted: Boolean,
    val passage: Passage,
    val devotional: Devotional,
    val reflection: Reflection,
    val prayers: List<Any>? = null,
    val userDailySessionId: String,
    val isUnlocked: Boolean?
)
