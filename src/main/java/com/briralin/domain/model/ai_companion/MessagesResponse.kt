/*
 * Domain model pairing a list of messages with its total, offset and limit values.
 */
package com.briralin.domain.model.ai_companion

data class MessagesResponse(
    val messages: List<Message>,
    val total: Int,
    val offset: Int,
    val limit: Int
)
