/*
 * Models a waitlist entry returned by the service and maps its DTO into it, converting the nested
 * user with its own mapper.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridWaitlistResponseDto
import java.time.OffsetDateTime

data class HybridWaitlistResponse(
    val id: String,
    val hybridUser: HybridUser,
    val createdDate: OffsetDateTime,
    val updatedDate: OffsetDateTime?,
    val waitlistJoiningDate: OffsetDateTime? = null
)

/**
 * The nullable dates pass through unchanged, so a null stays null.
 */
fun HybridWaitlistResponseDto.toModel(): HybridWaitlistResponse = HybridWaitlistResponse(
    id = id,
    hybridUser = hybridUser.toModel(),
    createdDate = createdDate,
    updatedDate = updatedDate,
    waitlistJoiningDate = waitlistJoiningDate
)
