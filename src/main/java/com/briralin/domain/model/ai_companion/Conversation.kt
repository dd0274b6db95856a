/*
 * Holds one conversation's owner, type, timestamps, messages and nullable lock flag as a domain
 * model.
 */
package com.briralin.domain.model.ai_companion

import java.time.OffsetDateTime

data class Conversation(
    val id: String,
    val userId: String,
    val type: String,
    val createdDate: OffsetDateTime,
    val finishedDate: OffsetDateTime?,
    val messages: List<Message>,
    val isLocked: Boolean?
)
