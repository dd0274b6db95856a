/*
 * Holds a reminder read from JSON: id, type and experienceType are required strings, while the
 * content list may be null or absent.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderWithContentDto(
    @param:Json(name = "_id") val id: String,
    @param:Json(name = "type") val type: String,
    @param:Json(name = "experienceType") val experienceType: String,
    @param:Json(name = "content") val content: List<ReminderContentDto>?
)
