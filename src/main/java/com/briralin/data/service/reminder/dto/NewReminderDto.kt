package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * {
 *   "days": [
 *     6
 *   ],
 *   "hour": 9,
 *   "minutes": 10,
 *   "type": "string",
 *   "experienceType": "string"
 * }
 */
@JsonClass(generateAdapter = true)
data class NewReminderDto(
        @Json(name = "days") val days: List<Int>,
        @Json(name = "hour") val hour: Int,
        @Json(name = "minutes") val minutes: Int,
        @Json(name = "type") val type: String,
        @Json(name = "experienceType") val experienceType: String
)
