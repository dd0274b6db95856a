/*
 * Holds one reminder for JSON transfer, mapping each Kotlin property to its wire name; only
 * content may be null or absent.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderDto(
    @Json(name = "days")
    val days: List<Int>,

    @Json(name = "_id")
    val id: String,

    @Json(name = "hour")
    val hour: Int,

    @Json(name = "minutes")
    val minutes: Int,

    @Json(name = "isActive")
    val isActive: Boolean,

    @Json(name = "type")
    val type: String,

    @Json(name = "experienceType")
    val experienceType: String,

    @Json(name = "content")
    val content: List<ReminderContentDto>?,
)
