/*
 * Sends a HybridSponsorshipScreen to HybridRepository to be set and returns the
 * HybridSponsorshipScreen the repository gives back, not the argument itself.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridSponsorshipScreen
import com.briralin.domain.repo.hybrid.HybridRepository

class SetHybridSponsorshipScreens(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(sponsorshipScreen: HybridSponsorshipScreen): HybridSponsorshipScreen {
        return hybridRepository.setHybridSponsorshipScreens(sponsorshipScreen)
    }
}
