/*
 * Holds the fields sent as the JSON body when creating a goal; each Json annotation fixes the key
 * its adapter reads and writes.
 */
package com.briralin.data.service.dailyworship.dto.goal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CreateDailyWorshipGoalRequestBody(
    @Json(name = "name") val name: String,
    @Json(name = "dailyWarshipTarget") val dailyWarshipTarget: Int,
    @Json(name = "startDate") val startDate: OffsetDateTime,
    @Json(name = "goalWindowInDays") val goalWindowInDays: Int,
)
