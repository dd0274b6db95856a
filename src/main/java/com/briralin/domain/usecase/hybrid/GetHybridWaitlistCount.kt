/*
 * Returns the waitlist size as a plain Int, taking only the count field from the repository's
 * response.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.repo.hybrid.HybridRepository

class GetHybridWaitlistCount(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(): Int {
        return hybridRepository.getWaitlistCount().count
    }
}
