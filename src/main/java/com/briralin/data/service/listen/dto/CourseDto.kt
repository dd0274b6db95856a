/*
 * Describes a course record as it arrives in JSON, so that Moshi can turn the server's field names
 * into Kotlin properties. Nullable properties accept a missing or null value. A missing non-null
 * field such as title or createdTs makes parsing fail.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The generated adapter needs an OffsetDateTime adapter registered on the Moshi instance, because
 * Moshi has none built in. Note that "image" fills imageUploadId while "imageURL" fills imageUrl.
 */
@JsonClass(generateAdapter = true)
data class CourseDto(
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
    val updatedDate: OffsetDateTime?
)
