/*
 * Holds the non-null list of reminders with content, read from the "remindersWithContent" key.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemindersContentListDto(
    @param:Json(name = "remindersWithContent") val remindersWithContent: List<ReminderWithContentDto>
)
