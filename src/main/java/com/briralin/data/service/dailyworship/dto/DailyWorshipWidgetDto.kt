/*
 * Shapes the widget payload as a dated, language-tagged daily quote and passage, all non-null,
 * with Moshi asked to generate its adapter.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DailyWorshipWidgetDto(
    @Json(name = "date") val date: OffsetDateTime,
    @Json(name = "lang") val lang: String,
    @Json(name = "dailyQuote") val dailyQuote: WidgetDailyQuoteDto,
    @Json(name = "passage") val passage: WidgetPassageDto,
)
