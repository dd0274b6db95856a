/*
 * Maps an info card DTO into the domain InfoCard model.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.challenges.dto.InfoCardDto
import com.briralin.model.gamification.InfoCard

/**
 * verseTextKey becomes verseKey, textKey becomes descriptionKey and verseKey, the verse's
 * reference, becomes referenceKey.
 */
fun InfoCardDto.toInfoCard() = InfoCard(
    verseKey = this.verseTextKey,
    descriptionKey = this.textKey,
    referenceKey = this.verseKey
)
