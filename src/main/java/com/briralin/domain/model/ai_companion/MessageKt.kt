/*
 * Maps a message transfer object onto the domain Message.
 */
@file:JvmName("MessageKt")

package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.MessageDto

/**
 * isLoading is always set to false, so every mapped message starts out not loading.
 */
fun MessageDto.toModel(): Message {
    return Message(
        id = id,
        conversationId = conversationId,
        sender = sender,
        content = content,
        shared = shared,
        liked = liked,
        createdDate = createdDate,
        updatedDate = updatedDate,
        isLoading = false
    )
}
