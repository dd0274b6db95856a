/*
 * Describes one playlist as it arrives in JSON, with Moshi mapping each wire key to a Kotlin
 * property and nesting song and author objects as their own DTOs.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The generated adapter throws JsonDataException when id, isPublished, title, artist, description
 * or createdTs is missing or null, while every other field becomes null when absent. The three
 * timestamp fields parse only if the Moshi instance has an OffsetDateTime adapter registered.
 */
@JsonClass(generateAdapter = true)
data class PlaylistDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "isFeatured")
    val isFeatured: Boolean?,
    @Json(name = "isPublished")
    val isPublished: Boolean,
    @Json(name = "isPublic")
    val isPublic: Boolean?,
    @Json(name = "isPrivate")
    val isPrivate: Boolean?,
    @Json(name = "title")
    val title: String,
    @Json(name = "artist")
    val artist: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "imageURL")
    val imageUrl: String?,
    @Json(name = "image")
    val imageUploadId: String?,
    @Json(name = "index")
    val index: Int?,
    @Json(name = "numberOfSongs")
    val numberOfSongs: Int?,
    @Json(name = "songs")
    val songs: List<SongDto>?,
    @Json(name = "createdTs")
    val creationDate: OffsetDateTime,
    @Json(name = "createdBy")
    val createdBy: AuthorDto?,
    @Json(name = "publishDate")
    val publishDate: OffsetDateTime?,
    @Json(name = "isCourse")
    val isCourse: Boolean?,
    @Json(name = "updatedTs")
    val updatedDate: OffsetDateTime?,
)
