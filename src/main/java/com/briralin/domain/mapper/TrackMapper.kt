/*
 * Converts song DTOs into Track models, turning null favourite, free and unlocked flags into false
 * and deriving an eligibility type from the wind-down and wake-up flags.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.listen.dto.SongDto
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.listen.Track

/**
 * Wind-down is checked first, so a song flagged both ways yields WIND_DOWN. Songs have no
 * reflection case.
 */
fun SongDto.toContentEligibilityType(): ContentEligibilityType? = when {
    isWindDown == true -> ContentEligibilityType.WIND_DOWN
    isWakeUp == true -> ContentEligibilityType.WAKE_UP
    else -> null
}

/**
 * Duration passes through unconverted, unlike the story mappers, which turn it into minutes.
 */
fun SongDto.toTrack() = Track(
    id = id,
    title = title,
    artist = artist,
    image = imageUrl,
    imageUploadId = imageUploadId,
    isFavorite = isFavorite ?: false,
    duration = duration,
    audio = audioUrl,
    isFree = isFree ?: false,
    eligibilityType = this.toContentEligibilityType(),
    isUnlocked = isUnlocked ?: false,
    dateMadeFree = dateMadeFree,
)
