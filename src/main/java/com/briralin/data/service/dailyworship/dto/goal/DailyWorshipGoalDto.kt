/*
 * Holds one goal as returned by the goal endpoints. The createdDate JSON key maps to the createdAt
 * property, so renaming either side means keeping the Json annotation in step.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class DailyWorshipGoalDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "dailyWorshipTarget") val dailyWorshipTarget: Int,
    @Json(name = "startDate") val startDate: OffsetDateTime,
    @Json(name = "goalWindowInDays") val goalWindowInDays: Int,
    @Json(name = "createdDate") val createdAt: OffsetDateTime
)
