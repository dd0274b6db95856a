package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWalkWithGodDto
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.ReflectionSubType

/**
 * Each item becomes a Reflection without background music, with subtype DAILY_WALK_WITH_GOD.
 * A missing thumbnail maps to an empty string and a missing duration to 0.
 */
fun DailyWalkWithGodDto.toReflection(categoryName: String): Reflection =
    Reflection(
        id = this.id,
        hasBackgroundMusic = false,
        title = this.title,
        description = this.description,
        narrator = null,
        image = "",
        imageUploadId = "",
        imageThumbnail = this.imageThumbnailUrl ?: "",
        audio = null,
        video = video?.toVideo(),
        videoToAudio = video?.downloadUrl,
        duration = this.duration ?: 0,
        rating = this.rating,
        isFavorite = isFavorite,
        voiceOverOptions = null,
        categoryIcon = null,
        categoryName = categoryName,
        subtype = ReflectionSubType.DAILY_WALK_WITH_GOD,
    )
