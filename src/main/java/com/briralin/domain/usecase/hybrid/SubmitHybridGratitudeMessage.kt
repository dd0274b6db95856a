/*
 * Submits a gratitude message through HybridRepository and returns its
 * HybridGratitudeMessageResponse, passing the text on without checks or trimming.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridGratitudeMessageResponse
import com.briralin.domain.repo.hybrid.HybridRepository

class SubmitHybridGratitudeMessage(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(message: String): HybridGratitudeMessageResponse {
        return hybridRepository.submitGratitudeMessage(message)
    }
}
