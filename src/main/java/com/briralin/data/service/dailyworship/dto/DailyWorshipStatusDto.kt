/*
 * Carries one day's completion flags. The JSON keys passage, commentary, reflection and prayer map
 * to the is-Completed booleans, and only dailyQuote may be null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipStatusDto(
  @Json(name = "dailyQuote") val dailyQuote: Boolean?,
  @Json(name = "passage") val isPassageCompleted: Boolean,
  @Json(name = "commentary") val isDevotionalCompleted: Boolean,
  @Json(name = "reflection") val isReflectionCompleted: Boolean,
  @Json(name = "prayer") val isPrayerCompleted: Boolean,
)
