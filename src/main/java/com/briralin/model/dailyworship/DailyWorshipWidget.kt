/*
 * Moshi generates a JSON adapter for this widget model of date, language, quote and passage.
 */
package com.briralin.model.dailyworship

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DailyWorshipWidget(
    val date: OffsetDateTime,
    val lang: String,
    val dailyQuote: WidgetDailyQuote,
    val passage: WidgetPassage,
)
