/*
 * Holds one habit entry of a session, with "_id" mapped to habitId; all three fields are
 * non-nullable and therefore required when decoding.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyWorshipUserSessionHabitStatusDto(
    @Json(name = "_id")
    val habitId: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "isCompleted")
    val isCompleted: Boolean,
)
