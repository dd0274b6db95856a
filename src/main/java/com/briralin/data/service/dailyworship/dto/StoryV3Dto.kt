/*
 * Describes one story record as the service returns it in JSON, for Moshi to decode into a Kotlin
 * object. The generated adapter maps each JSON key named in @Json onto its property, so renamed
 * keys such as "_id", "image", "createdTs" and "unlocked" still land in id, imageUploadId,
 * creationDate and isUnlocked.
 */
package com.briralin.data.service.dailyworship.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Keys missing from the JSON take the declared default, such as an empty category or false flags;
 * a missing or null value for a non-null property without a default, such as title or index, makes
 * decoding throw. The OffsetDateTime fields need a date adapter registered on the Moshi instance,
 * since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class StoryV3Dto(
    @Json(name = "video") val video:  VideoV3Dto?,
    @Json(name = "isPublished") val isPublished: Boolean?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "isFeatured") val isFeatured: Boolean?,
    @Json(name = "isReflection") val isReflection: Boolean?,
    @Json(name = "hasBackgroundMusic") val hasBackgroundMusic: Boolean,
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "narrator") val narrator: String?,
    @Json(name = "storyCategory") val storyCategory: StoryCategoryV3Dto = StoryCategoryV3Dto(emptyList(), "", "", "", null),
    @Json(name = "image") val imageUploadId: String,
    @Json(name = "imageThumbnailURL") val imageThumbnailUrl: String?,
    @Json(name = "audioURL") val audioUrl: String?,
    @Json(name = "duration") val duration: Long?,
    @Json(name = "index") val index: Long,
    @Json(name = "lang") val language: String?,
    @Json(name = "isFavorite") val isFavorite: Boolean?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "voiceOverOptions") val voiceOverOptions: List<StoryVoiceOverOptionV3Dto>?,
    @Json(name = "createdTs") val creationDate: OffsetDateTime,
    @Json(name = "isFree") val isFree: Boolean? = false,
    @Json(name = "lastProgress") val lastProgress: Long?,
    @Json(name = "isWakeUp") val isWakeUp: Boolean? = false,
    @Json(name = "isWindDown") val isWindDown: Boolean? = false,
    @Json(name = "unlocked") val isUnlocked: Boolean? = false,
    @Json(name = "publishDate") val publishDate: OffsetDateTime? = null,
    @Json(name = "dateMadeFree") val dateMadeFree: OffsetDateTime? = null,
    @Json(name = "dateRemovedFromFree") val dateRemovedFromFree: OffsetDateTime? = null,
)
