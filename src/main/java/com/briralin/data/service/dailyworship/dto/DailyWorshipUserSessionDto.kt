/*
 * Declares one user session record and maps JSON keys such as "_id", "user" and "dailySession"
 * onto Kotlin property names. Non-nullable properties are required when decoding, while streak,
 * completionDate, isUnlocked and optionalHabitStatuses may be absent or null.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DailyWorshipUserSessionDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "user")
    val userId: String,
    @Json(name = "date")
    val date: OffsetDateTime,
    @Json(name = "dailySession")
    val dailySessionId: String,
    @Json(name = "streak")
    val streak: Int?,
    @Json(name = "completionDate")
    val completionDate: OffsetDateTime?,
    @Json(name = "unlocked")
    val isUnlocked: Boolean?,
    @Json(name = "habits")
    val habitStatuses: List<DailyWorshipUserSessionHabitStatusDto>,
    @Json(name = "optionalHabits")
    val optionalHabitStatuses: List<DailyWorshipUserSessionHabitStatusDto>?,
)
