/*
 * Holds one day's worship record from JSON. The date, title and cards are required, while the id,
 * weekly theme and optional cards may be null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DailyWorshipInfoV3Dto(
    @Json(name = "_id") val id: String?,
    @Json(name = "date") val date: OffsetDateTime,
    @Json(name = "title") val title: String,
    @Json(name = "weeklyTheme") val weeklyTheme: WeeklyThemeDto?,
    @Json(name = "cards") val cards: List<DailyWorshipCardV3Dto>,
    @Json(name = "optionalCards") val optionalCards: List<DailyWorshipCardV3Dto>?,
)
