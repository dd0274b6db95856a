/*
 * Builds Course models from course and playlist service DTOs. The two toSingleCourse overloads
 * always produce a SINGLE, non-multiple-featured course, while toCourse derives the display type
 * and multiple-featured flag from the featured flag, whether the caller is a featured category,
 * and the parent category's size compared with SINGLE_LIMIT. All three default null flags to
 * false, null image fields to empty strings and a null song list to no episode images.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.CourseDto
import com.briralin.data.service.listen.dto.PlaylistDto
import com.briralin.model.ImageWithKey
import com.briralin.model.listen.course.Course
import com.briralin.model.listen.course.CourseDisplayType

fun CourseDto.toSingleCourse(isFromFavoritesCategory: Boolean): Course {
    return Course(
        id = id,
        image = imageUrl.orEmpty(),
        imageUploadId = imageUploadId.orEmpty(),
        title = title,
        description = description,
        artist = artist,
        numberOfEpisodes = numberOfSongs,
        isMultipleFeatured = false,
        displayType = CourseDisplayType.SINGLE,
        episodesImages = songs?.map {
            // One ImageWithKey per song, so the list length matches the song count; a song missing
            // its image url or key gets an empty string instead.
            ImageWithKey(
                imageUrl = it.imageUrl.orEmpty(),
                key = it.imageUploadId.orEmpty()
            )
        } ?: emptyList(),
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = isFromFavoritesCategory,
        isPublic = isPublic ?: false,
        isPrivate = isPrivate ?: false,
        authorId = createdBy?.userId,
        authorNickname = createdBy?.nickname,
        isPublished = isPublished,
        isFeatured = isFeatured ?: false,
        datePublished = publishDate
    )
}

/**
 * Same field mapping as the CourseDto overload, for callers holding a playlist DTO.
 */
fun PlaylistDto.toSingleCourse(isFromFavoritesCategory: Boolean): Course {
    return Course(
        id = id,
        image = imageUrl.orEmpty(),
        imageUploadId = imageUploadId.orEmpty(),
        title = title,
        description = description,
        artist = artist,
        numberOfEpisodes = numberOfSongs,
        isMultipleFeatured = false,
        displayType = CourseDisplayType.SINGLE,
        episodesImages = songs?.map {
            ImageWithKey(
                imageUrl = it.imageUrl.orEmpty(),
                key = it.imageUploadId.orEmpty()
            )
        } ?: emptyList(),
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = isFromFavoritesCategory,
        isPublic = isPublic ?: false,
        isPrivate = isPrivate ?: false,
        authorId = createdBy?.userId,
        authorNickname = createdBy?.nickname,
        isPublished = isPublished,
        isFeatured = isFeatured ?: false,
        datePublished = publishDate
    )
}

/**
 * parentCategorySize is the number of courses in the enclosing category; it decides between SINGLE
 * and MULTIPLE layout when the course is not shown as featured.
 */
fun PlaylistDto.toCourse(
    isFromFavoritesCategory: Boolean,
    isFromFeaturedCategory: Boolean,
    parentCategorySize: Int
): Course {
    // Shadows the nullable property, so every later use, including the isFeatured field, reads the
    // false-defaulted value.
    val isFeatured = isFeatured ?: false
    return Course(
        id = id,
        image = imageUrl.orEmpty(),
        imageUploadId = imageUploadId.orEmpty(),
        title = title,
        description = description,
        artist = artist,
        numberOfEpisodes = numberOfSongs,
        isMultipleFeatured = isFeatured && parentCategorySize > SINGLE_LIMIT,
        displayType = if (isFeatured && isFromFeaturedCategory) {
            // Featured wins only in a featured category; a featured course elsewhere still falls
            // through to the size check below.
            CourseDisplayType.FEATURED
        } else {
            // Example: size 1 gives SINGLE, while sizes 0 or 3 give MULTIPLE; with size 3 and
            // isFeatured true, isMultipleFeatured is also true.
            if (parentCategorySize == SINGLE_LIMIT) {
                CourseDisplayType.SINGLE
            } else {
                CourseDisplayType.MULTIPLE
            }
        },
        episodesImages = songs?.map {
            ImageWithKey(
                imageUrl = it.imageUrl.orEmpty(),
                key = it.imageUploadId.orEmpty()
            )
        } ?: emptyList(),
        creationDate = creationDate,
        updatedDate = updatedDate,
        isFromFavorites = isFromFavoritesCategory,
        isPublic = isPublic ?: false,
        isPrivate = isPrivate ?: false,
        authorId = createdBy?.userId,
        authorNickname = createdBy?.nickname,
        isPublished = isPublished,
        isFeatured = isFeatured,
        datePublished = publishDate
    )
}

/**
 * Category size treated as a single-course layout; sizes above it also allow isMultipleFeatured.
 */
private const val SINGLE_LIMIT = 1
