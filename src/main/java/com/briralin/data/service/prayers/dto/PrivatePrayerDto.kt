/*
 * Holds one private prayer as read from or written to JSON: id, type, topic and both timestamps
 * are required, while title, duration and prayerNotes may be null or absent.
 */
package com.briralin.data.service.prayers.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PrivatePrayerDto(
    @Json(name = "_id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "topic") val topic: PrayerTopicDto,
    @Json(name = "createdTs") val createdTs: OffsetDateTime,
    @Json(name = "updatedTs") val updatedTs: OffsetDateTime,
    @Json(name = "prayerNotes") val prayerNotes: List<PrayerNoteDto>?,
)
