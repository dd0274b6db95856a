/*
 * Maps a conversation transfer object to the domain Conversation.
 */
@file:JvmName("ConversationKt")

package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.ConversationDto

/**
 * Null messages become an empty list; each present message is mapped by its own toModel.
 */
fun ConversationDto.toModel(): Conversation {
    return Conversation(
        id = id,
        userId = userId,
        type = type,
        createdDate = createdDate,
        finishedDate = finishedDate,
        messages = messages?.map { it.toModel() } ?: emptyList(),
        isLocked = isLocked
    )
}
