/*
 * Wraps the single reminder found under the JSON key "reminder".
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderWrapperDto(@param:Json(name = "reminder") val reminder: ReminderDto)
