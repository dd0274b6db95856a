/*
 * Turns hybrid DTOs from the service layer into domain models by passing each field straight
 * across, with no checks or defaults.
 */
@file:JvmName("HybridConvertResponseKt")

package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridConvertResponseDto

/**
 * Converts [HybridConvertResponseDto] to [HybridConvertResponse].
 *
 * @return [HybridConvertResponse] equivalent.
 */
fun HybridConvertResponseDto.toModel(): HybridConvertResponse {
    // List order and duplicates pass through unchanged, and an empty list stays empty.
    return HybridConvertResponse(
        successUsers = successUsers
    )
}
