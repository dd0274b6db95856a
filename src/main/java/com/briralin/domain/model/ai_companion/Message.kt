/*
 * One conversation message as a domain model, reusing the transfer layer's Sender type.
 */
package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.Sender
import java.time.OffsetDateTime

/**
 * shared, liked and isLoading default to false; only liked may be null.
 */
data class Message(
    val id: String,
    val conversationId: String,
    val sender: Sender,
    val content: String,
    val shared: Boolean = false,
    val liked: Boolean? = false,
    val createdDate: OffsetDateTime,
    val updatedDate: OffsetDateTime,
    val isLoading: Boolean = false,
)
