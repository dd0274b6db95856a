/*
 * Holds the single text input carried by an AI companion message request.
 */
package com.briralin.domain.model.ai_companion

data class MessageRequest(
    val input: String
)
