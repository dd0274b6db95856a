/*
 * Returns one HybridRandomSubscriber by delegating straight to HybridRepository, with no logic or
 * error handling of its own.
 */
package com.briralin.domain.usecase.hybrid

import com.briralin.domain.model.hybrid.HybridRandomSubscriber
import com.briralin.domain.repo.hybrid.HybridRepository

class GetHybridRandomSubscriber(
    private val hybridRepository: HybridRepository
) {
    suspend operator fun invoke(): HybridRandomSubscriber {
        return hybridRepository.getHybridRandomSubscriber()
    }
}
