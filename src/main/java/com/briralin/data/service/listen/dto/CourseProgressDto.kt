package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * DTO for course progress
 */
@JsonClass(generateAdapter = true)
data class CourseProgressDto(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "artist") val artist: String,
    @Json(name = "description") val description: String,

    @Json(name = "image") val imageUploadId: String?,
    @Json(name = "imageKey") val imageKey: String?,

    @Json(name = "imageThumbnail") val imageThumbnail: String?,
    @Json(name = "imageThumbnailKey") val imageThumbnailKey: String?,

    @Json(name = "isFeatured") val isFeatured: Boolean,
    @Json(name = "isPublished") val isPublished: Boolean,

    @Json(name = "publishDate") val publishDate: OffsetDateTime?,
    @Json(name = "index") val index: Int,

    @Json(name = "isCourse") val isCourse: Boolean,

    @Json(name = "lang") val language: String?,

    @Json(name = "createdTs") val creationDate: OffsetDateTime,
    @Json(name = "updatedTs") val updatedDate: OffsetDateTime,

    @Json(name = "songsPlayed") val songsPlayed: List<SongProgressDto>,
    @Json(name = "currentEpisode") val currentEpisode: CurrentEpisodeDto?
)
