/*
 * An immutable course record (title, author, episode count and images, publication flags,
 * timestamps) that can be read from JSON and passed between Android components.
 */
package com.briralin.model.listen.course

import android.os.Parcelable
import com.briralin.model.ImageWithKey
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Moshi codegen builds the JSON adapter at compile time and uses null for authorId, authorNickname
 * and language when their keys are absent, while Parcelize generates the Parcelable code.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Course(
    val id: String,
    val image: String,
    val imageUploadId: String,
    val title: String,
    val description: String,
    val artist: String,
    val numberOfEpisodes: Int?,
    val isMultipleFeatured: Boolean,
    val displayType: CourseDisplayType,
    val episodesImages: List<ImageWithKey>,
    val creationDate: OffsetDateTime?,
    val updatedDate: OffsetDateTime?,
    val isFromFavorites: Boolean,
    val isPublic: Boolean,
    val isPrivate: Boolean,
    val authorId: String? = null,
    val authorNickname: String? = null,
    val isPublished: Boolean,
    val isFeatured: Boolean,
    val datePublished: OffsetDateTime?,
    val language: String? = null
) : Parcelable
