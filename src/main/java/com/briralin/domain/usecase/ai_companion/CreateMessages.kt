/*
 * Sends user input into an existing conversation through the repository and returns the resulting
 * conversation response.
 */
package com.briralin.domain.usecase.ai_companion

import com.briralin.domain.model.ai_companion.ConversationResponse
import com.briralin.domain.repo.ai_companion.CompanionRepository

class CreateMessages(private val repository: CompanionRepository) {
    /**
     * Both strings are forwarded unchecked, in the same order.
     */
    suspend operator fun invoke(conversationId: String, input: String): ConversationResponse = repository.createMessages(conversationId, input)
}
