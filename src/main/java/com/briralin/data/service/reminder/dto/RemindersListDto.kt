/*
 * Wraps the JSON "reminders" array; reading fails if it is absent or null.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindersListDto(
  @Json(name = "reminders")
  val reminders: List<ReminderDto>
)
