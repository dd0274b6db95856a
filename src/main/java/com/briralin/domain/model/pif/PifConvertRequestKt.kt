/*
 * Maps a domain PifConvertRequest to its service DTO, filtering nothing.
 */
@file:JvmName("PifConvertRequestKt")

package com.briralin.domain.model.pif

import com.briralin.data.service.pif.dto.PifConvertRequestDto

/**
 * Converts [PifConvertRequest] to [PifConvertRequestDto].
 *
 * @return [PifConvertRequestDto] equivalent.
 */
fun PifConvertRequest.toDto(): PifConvertRequestDto {
    // An empty ID list is passed along, not rejected.
    return PifConvertRequestDto(userIds = userIds)
}
