/*
 * Starts a companion conversation by delegating straight to the repository.
 */
package com.briralin.domain.usecase.ai_companion

import com.briralin.domain.model.ai_companion.ConversationResponse
import com.briralin.domain.repo.ai_companion.CompanionRepository

class CreateConversation(private val repository: CompanionRepository) {
    /**
     * Repository errors pass straight through to the caller.
     */
    suspend operator fun invoke(): ConversationResponse = repository.createConversation()
}
