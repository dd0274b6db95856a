/*
 * Describes one habit episode as received in JSON, with each property bound to a JSON key through
 * @Json. Non-null properties must be present, while nullable ones may be absent or null. Decoding
 * the OffsetDateTime fields depends on the Moshi instance having an adapter for that type.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class EpisodeHabitDto(
    @Json(name = "_id") val id: String,

    @Json(name = "title") val title: String,

    @Json(name = "artist") val artist: String,

    @Json(name = "audioURL") val audioUrl: String,

    @Json(name = "duration") val duration: Int,

    @Json(name = "imageURL") val imageUrl: String?,

    @Json(name = "imageKey") val imageUploadId: String?,

    @Json(name = "isWakeUp") val isWakeUp: Boolean?,

    @Json(name = "isWindDown") val isWindDown: Boolean?,

    @Json(name = "isFavorite") val isFavorite: Boolean?,

    @Json(name = "createdTs") val creationDate: OffsetDateTime,

    @Json(name = "isFree") val isFree: Boolean?,

    @Json(name = "unlocked") val isUnlocked: Boolean?,

    @Json(name = "dateMadeFree") val dateMadeFree: OffsetDateTime?,

    )
