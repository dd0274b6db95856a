/*
 * Moshi-mapped shape of one story record as the service sends it, with nested video, category and
 * voice-over option DTOs. Each @Json name maps a server key such as "_id", "image" or "createdTs"
 * onto a Kotlin property, so renaming a property never changes the JSON contract.
 */
package com.briralin.data.service.dailyworship.dto

import com.briralin.data.service.listen.dto.StoryCategoryDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The generated adapter fails parsing when a non-null field without a default, such as id, title,
 * imageUrl, index or creationDate, is missing or null. A missing key takes the default, so a
 * missing storyCategory becomes an empty StoryCategoryDto. An explicit null on isFree stays null
 * rather than false. The OffsetDateTime fields need a date adapter registered on the Moshi
 * instance.
 */
@JsonClass(generateAdapter = true)
data class StoryDto(
    @Json(name = "video") val video: VideoDto?,
    @Json(name = "isPublished") val isPublished: Boolean?,
    @Json(name = "tags") val tags: List<String>?,
    @Json(name = "isFeatured") val isFeatured: Boolean?,
    @Json(name = "isReflection") val isReflection: Boolean?,
    @Json(name = "hasBackgroundMusic") val hasBackgroundMusic: Boolean,
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "narrator") val narrator: String?,
    @Json(name = "storyCategory") val storyCategory: StoryCategoryDto = StoryCategoryDto(emptyList(), "", "", "", "", null),
    @Json(name = "imageURL") val imageUrl: String,
    @Json(name = "image") val imageUploadId: String,
    @Json(name = "imageThumbnailURL") val imageThumbnailUrl: String?,
    @Json(name = "audioURL") val audioUrl: String?,
    @Json(name = "duration") val duration: Long?,
    @Json(name = "index") val index: Long,
    @Json(name = "lang") val language: String?,
    @Json(name = "isFavorite") val isFavorite: Boolean?,
    @Json(name = "rating") val rating: Int?,
    @Json(name = "voiceOverOptions") val voiceOverOptions: List<StoryVoiceOverOptionDto>?,
    @Json(name = "createdTs") val creationDate: OffsetDateTime,
    @Json(name = "isFree") val isFree: Boolean? = false,
    @Json(name = "lastProgress") val lastProgress: Long?,
    @Json(name = "isWakeUp") val isWakeUp: Boolean? = false,
    @Json(name = "isWindDown") val isWindDown: Boolean? = false,
    @Json(name = "unlocked") val isUnlocked: Boolean? = false,
    @Json(name = "publishDate") val publishDate: OffsetDateTime? = null,
    @Json(name = "dateMadeFree") val dateMadeFree: OffsetDateTime? = null,
    @Json(name = "dateRemovedFromFree") val dateRemovedFromFree: OffsetDateTime? = null,
    @Json(name = "updatedTs") val updatedDate: OffsetDateTime? = null,
)
