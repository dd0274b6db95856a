/*
 * Maps a challenge progress DTO to the domain Challenge, filling defaults for optional fields and
 * delegating levels and badges to the level and badge mappers.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.ChallengeProgressDto
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType

/**
 * The type comes from the DTO, falling back to the current level's type; if neither gives a
 * ChallengeType, STREAK is used.
 */
fun ChallengeProgressDto.toChallenge() = Challenge(
    id = id,
    nameKey = challengeNameKey,
    descriptionKey = descriptionKey.orEmpty(),
    levelsCount = levelsCount ?: 0,
    type = ((type ?: currentLevel.type)?.let { ChallengeType.from(it) } ?: ChallengeType.STREAK),
    levelsBadges = previousLevelBadges?.map { it.toBadge() } ?: emptyList(),
    currentLevel = currentLevel.toLevel(),
    completedLevel = completedLevel?.toLevel(),
    currentWeekendProgress = currentWeekendProgress
)
