package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * {
 *      "day": 0,
 *      "story": { ... },
 *      "song": { ... },
 *      "playlistId": "string"
 *    }
 */
@JsonClass(generateAdapter = true)
data class ReminderContentDto(
        @Json(name = "day") val day: Int,
        @Json(name = "story") val story: ReminderStoryDto?,
        @Json(name = "song") val song: ReminderSongDto?,
        @Json(name = "playlistId") val playlistId: String?
)
