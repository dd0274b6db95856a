package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * {
 *   "isActive": true
 * }
 */
@JsonClass(generateAdapter = true)
data class ActiveReminder(
        @Json(name = "isActive") val isActive: Boolean
)
