/*
 * Wraps a waitlist count and maps it from the service DTO, copying the integer unchanged.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridWaitlistCountDto

data class HybridWaitlistCount(
    val count: Int
)

fun HybridWaitlistCountDto.toModel(): HybridWaitlistCount = HybridWaitlistCount(
    count = count
)
