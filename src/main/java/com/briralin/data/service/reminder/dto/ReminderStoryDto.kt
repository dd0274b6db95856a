/*
 * Holds one reminder story parsed from JSON, mapping keys such as "_id" and "imageThumbnailURL" to
 * properties; only duration and narrator may be null.
 */
package com.briralin.data.service.reminder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReminderStoryDto(
    @param:Json(name = "_id") val id: String,
    @param:Json(name = "title") val title: String,
    @param:Json(name = "imageThumbnailURL") val imageId: String,
    @param:Json(name = "duration") val duration: Int?,
    @param:Json(name = "narrator") val narrator: String?
)
