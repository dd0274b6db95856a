/*
 * Pairs a conversation with a list of prompt strings.
 */
package com.briralin.domain.model.ai_companion

data class ConversationResponse(
    val conversation: Conversation,
    val prompts: List<String>
)
