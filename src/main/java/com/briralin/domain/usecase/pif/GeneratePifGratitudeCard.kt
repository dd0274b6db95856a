/*
 * Asks the repository to generate a gratitude card and returns its response unchanged; it takes no
 * input.
 */
package com.briralin.domain.usecase.pif

import com.briralin.domain.model.pif.PifGratitudeCardResponse
import com.briralin.domain.repo.pif.PifRepository

class GeneratePifGratitudeCard(
    private val pifRepository: PifRepository
) {
    suspend operator fun invoke(): PifGratitudeCardResponse {
        return pifRepository.generateGratitudeCard()
    }
}
