package com.briralin.domain.usecase.evangelism

import com.briralin.domain.repo.evangelism.EvangelismRepository

/**
 * Records an evangelism item share on the backend and, once successful,
 * publishes the shared item id through [EvangelismShareEventBus].
 */
class PostRecordEvangelismShare(
    private val evangelismRepository: EvangelismRepository,
    private val evangelismShareEventBus: EvangelismShareEventBus,
) {
    suspend operator fun invoke(itemId: String) {
        // Runs first so the id is published only if recording returns without throwing.
        evangelismRepository.recordShare(itemId)
        evangelismShareEventBus.tryEmit(itemId)
    }
}
