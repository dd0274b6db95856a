/*
 * Builds the domain page of conversations from its transfer object, converting each entry and
 * copying total, offset and limit unchanged.
 */
@file:JvmName("ConversationListResponseKt")

package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.ConversationListResponseDto

fun ConversationListResponseDto.toModel(): ConversationListResponse {
    return ConversationListResponse(
        conversations = this.conversations.map { it.toModel() },
        total = this.total,
        offset = this.offset,
        limit = this.limit
    )
}
