/*
 * Domain wrapper around a single conversation status string.
 */
package com.briralin.domain.model.ai_companion

data class ConversationStatus(
    val status: String
)
