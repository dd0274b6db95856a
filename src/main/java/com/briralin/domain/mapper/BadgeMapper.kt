/*
 * Converts a challenge badge DTO into the gamification Badge, renaming nameKey to
 * challengeNameKey.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.BadgeDto
import com.briralin.model.gamification.Badge

fun BadgeDto.toBadge() = Badge(
    id = id,
    image = imageUrl,
    titleKey = nameKey
)
