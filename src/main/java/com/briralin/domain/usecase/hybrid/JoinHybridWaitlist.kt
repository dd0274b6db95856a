/*
 * Adds the given user id to the hybrid waitlist through HybridRepository and returns the
 * repository's HybridWaitlistResponse unchanged.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridWaitlistResponse
import com.briralin.domain.repo.hybrid.HybridRepository

class JoinHybridWaitlist(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(userId: String): HybridWaitlistResponse {
        return hybridRepository.joinWaitlist(userId)
    }
}
