/*
 * Maps the messages response DTO into the domain model, converting each message and copying total,
 * offset and limit as they are.
 */
package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.MessagesResponseDto

fun MessagesResponseDto.toModel(): MessagesResponse {
    // The messages keep their DTO order, and an empty list stays empty.
    return MessagesResponse(
        messages = messages.map { it.toModel() },
        total = total,
        offset = offset,
        limit = limit
    )
}
