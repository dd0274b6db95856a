/*
 * Converts My Journey challenge DTOs, with their nested levels, into domain models, reusing the
 * shared info card and badge mappers.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.MyJourneyChallengeDto
import com.briralin.data.service.challenges.dto.MyJourneyLevelDto
import com.briralin.model.gamification.myjourney.MyJourneyChallenge
import com.briralin.model.gamification.myjourney.MyJourneyLevel

/**
 * A null levels list maps to an empty list, so callers never see null; levelCount is copied as
 * sent, not derived from levels.
 */
fun MyJourneyChallengeDto.toMyJourneyChallenge() = MyJourneyChallenge(
    id = id,
    nameKey = challengeNameKey,
    descriptionKey = challengeDescriptionKey,
    levelCount = levelCount,
    levels = levels?.map { it.toMyJourneyLevel() } ?: emptyList()
)

/**
 * Both nested DTOs are mapped directly, with no null fallback.
 */
fun MyJourneyLevelDto.toMyJourneyLevel() = MyJourneyLevel(
    id = id,
    infoCard = infoCardDto.toInfoCard(),
    badge = badgeDto.toBadge()
)
