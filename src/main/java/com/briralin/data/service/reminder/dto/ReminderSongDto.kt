/*
 * Holds one song for JSON transfer; imageId reads the imageThumbnailURL key, and only duration may
 * be null.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderSongDto(
    @Json(name = "_id")
    val id: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "imageThumbnailURL")
    val imageId: String,

    @Json(name = "duration")
    val duration: Int?,

    @Json(name = "artist")
    val artist: String,
)
