/*
 * Converts the domain message request into its data-layer DTO, passing the input through.
 */
package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.MessageRequestDto

fun MessageRequest.toDto(): MessageRequestDto {
    return MessageRequestDto(input)
}
