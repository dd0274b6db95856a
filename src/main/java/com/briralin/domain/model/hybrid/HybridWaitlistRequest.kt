/*
 * Carries the user id for a waitlist request and maps outward, from the domain model to the
 * service DTO.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridWaitlistRequestDto

data class HybridWaitlistRequest(
    val userId: String
)

fun HybridWaitlistRequest.toDto(): HybridWaitlistRequestDto = HybridWaitlistRequestDto(
    userId = userId
)
