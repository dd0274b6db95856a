package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWalkWithGodDto
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

/**
 * Each item becomes a non-content Reflection with subtype DAILY_WALK_WITH_GOD, and its description
 * becomes the title. A missing thumbnail maps to an empty string and a missing duration to 0.
 */
fun DailyWalkWithGodDto.toReflection(categoryName: String): Reflection =
    Reflection(
        id = this.id,
        isContent = false,
        topic = this.title,
        title = this.description,
        verse = null,
        chapter = "",
        verseId = "",
        thumbnailUrl = this.imageThumbnailUrl ?: "",
        coverUrl = null,
        video = video?.toVideo(),
        videoFullUrl = video?.downloadUrl,
        videoDuration = this.duration ?: 0,
        rating = this.rating,
        isFavorite = isFavorite,
        plays = null,
        reflectionCompleted = null,
        categoryName = categoryName,
        subType = ReflectionSubType.DAILY_WALK_WITH_GOD,
    )
