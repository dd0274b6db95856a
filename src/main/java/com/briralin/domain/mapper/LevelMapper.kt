/*
 * Maps a level DTO into the domain Level, supplying defaults for missing values.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.LevelDto
import com.briralin.model.gamification.InfoCard
import com.briralin.model.gamification.Level
import com.briralin.model.gamification.RewardType

/**
 * A missing info card becomes one with three empty strings, and a missing levelIndex becomes 0;
 * progress is capped at 100, so 130 becomes 100, while null stays null.
 */
fun LevelDto.toLevel() = Level(
    id = id,
    quantity = quantity,
    rewardQuantity = rewardQuantity,
    rewardType = RewardType.from(rewardType),
    infoCard = infoCard?.toInfoCard() ?: InfoCard("", "", ""),
    badge = badge.toBadge(),
    descriptionKey = descriptionKey.orEmpty(),
    extendedDescriptionKey = extendedDescriptionKey.orEmpty(),
    index = levelIndex ?: 0,
    progress = progress?.let { if (it >= 100) 100 else it }
)
