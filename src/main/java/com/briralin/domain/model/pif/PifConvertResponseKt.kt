/*
 * Maps the service's pif conversion DTO into the domain response.
 */
@file:JvmName("PifConvertResponseKt")

package com.briralin.domain.model.pif

import com.briralin.data.service.pif.dto.PifConvertResponseDto

/**
 * Converts [PifConvertResponseDto] to [PifConvertResponse].
 *
 * @return [PifConvertResponse] equivalent.
 */
fun PifConvertResponseDto.toModel(): PifConvertResponse {
    // Successful user IDs pass across as they are, including an empty list.
    return PifConvertResponse(
        successUsers = successUsers
    )
}
