/*
 * Maps an info card DTO into the domain InfoCard model.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.InfoCardDto
import com.briralin.model.gamification.InfoCard

/**
 * verseTextKey becomes descriptionKey and textKey becomes extendedDescriptionKey.
 */
fun InfoCardDto.toInfoCard() = InfoCard(
    descriptionKey = this.verseTextKey,
    extendedDescriptionKey = this.textKey,
    verseKey = this.verseKey
)
