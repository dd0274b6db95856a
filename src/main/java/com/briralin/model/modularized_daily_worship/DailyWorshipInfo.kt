package com.briralin.model.modularized_daily_worship

import com.briralin.model.dailyworship.WeeklyTheme
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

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
