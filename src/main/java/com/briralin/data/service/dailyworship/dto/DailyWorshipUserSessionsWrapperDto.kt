/*
 * Wraps a required list of daily sessions read from the JSON key userDailySessions.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipUserSessionsWrapperDto(
    @Json(name = "userDailySessions") val dailyWorshipUserSessions: List<DailyWorshipUserSessionDto>
)
