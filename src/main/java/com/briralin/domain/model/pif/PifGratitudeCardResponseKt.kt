/*
 * Maps a gratitude card DTO from the service layer into the domain model, field for field.
 */
@file:JvmName("PifGratitudeCardResponseKt")

package com.briralin.domain.model.pif

import com.briralin.data.service.pif.dto.PifGratitudeCardResponseDto

/**
 * Converts [PifGratitudeCardResponseDto] to [PifGratitudeCardResponse].
 *
 * @return [PifGratitudeCardResponse] equivalent.
 */
fun PifGratitudeCardResponseDto.toModel(): PifGratitudeCardResponse {
    // Text and sender map across by name.
    return PifGratitudeCardResponse(
        text = text,
        sender = sender
    )
}
