/*
 * Converts a conversation response transfer object into the domain model, mapping the nested
 * conversation and passing the prompts through.
 */
@file:JvmName("ConversationResponseKt")

package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.ConversationResponseDto

fun ConversationResponseDto.toModel(): ConversationResponse {
    return ConversationResponse(
        conversation = conversationDto.toModel(),
        prompts  = prompts
    )
}
