/*
 * Loads the HybridSponsorshipSummary from HybridRepository and returns it as is, so any failure in
 * the repository reaches the caller.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridSponsorshipSummary
import com.briralin.domain.repo.hybrid.HybridRepository

class GetHybridSponsorshipSummary(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(): HybridSponsorshipSummary {
        return hybridRepository.getHybridSponsorshipSummary()
    }
}
