/*
 * Holds a gratitude message and copies it into the data-layer request DTO through toDto.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageRequestDto

data class HybridGratitudeMessageRequest(
    val message: String
)

fun HybridGratitudeMessageRequest.toDto() = HybridGratitudeMessageRequestDto(
    message = message
)
