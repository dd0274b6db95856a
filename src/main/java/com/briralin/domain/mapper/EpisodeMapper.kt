/*
 * Builds an Episode from a song DTO, defaulting null favorite, free and unlocked flags to false,
 * with eligibility from toContentEligibilityType.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.SongDto
import com.briralin.model.listen.course.Episode

fun SongDto.toEpisode() = Episode(
    id = id,
    title = title,
    artist = artist,
    image = imageUrl,
    imageUploadId = imageUploadId,
    isFavorite = isFavorite ?: false,
    duration = duration,
    audio = audioUrl,
    isFree = isFree ?: false,
    eligibilityType = toContentEligibilityType(),
    isUnlocked = isUnlocked ?: false,
    dateMadeFree = dateMadeFree
)
