/*
 * Domain copy of a gratitude message response, built from its data-layer DTO.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridGratitudeMessageResponseDto

data class HybridGratitudeMessageResponse(
    val userId: String,
    val message: String
)

/**
 * Arguments are positional, so reordering the fields of either class would silently swap the two
 * Strings.
 */
fun HybridGratitudeMessageResponseDto.toModel() = HybridGratitudeMessageResponse(
    userId, message
)
