/*
 * Request body holding required and optional habit status lists plus a local date sent as a plain
 * string.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDailyWorshipUserSessionRequestBody(
  @Json(name = "habits") val habitStatuses: List<DailyWorshipUserSessionHabitStatusDto>,
  @Json(name = "optionalHabits") val optionalHabitStatuses: List<DailyWorshipUserSessionHabitStatusDto>,
  @Json(name = "localDate") val localDate: String
)
