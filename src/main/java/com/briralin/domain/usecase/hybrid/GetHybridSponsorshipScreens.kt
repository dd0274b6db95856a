/*
 * Loads the HybridSponsorshipScreen by passing the call directly to HybridRepository, with no
 * caching, mapping or error handling here.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridSponsorshipScreen
import com.briralin.domain.repo.hybrid.HybridRepository

class GetHybridSponsorshipScreens(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(): HybridSponsorshipScreen {
        return hybridRepository.getHybridSponsorshipScreens()
    }
}
