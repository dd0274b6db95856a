/*
 * Fetches the latest conversation from the repository, with no arguments.
 */
package com.briralin.domain.usecase.ai_companion

import com.briralin.domain.model.ai_companion.ConversationResponse
import com.briralin.domain.repo.ai_companion.CompanionRepository

class GetLatestConversation(private val repository: CompanionRepository) {
    /**
     * Suspends until the repository answers, and any error it throws is not caught here.
     */
    suspend operator fun invoke(): ConversationResponse = repository.getLatestConversation()
}
