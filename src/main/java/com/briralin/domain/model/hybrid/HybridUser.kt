/*
 * Holds a hybrid user in domain form and builds it from the service DTO by copying each field one
 * to one.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridUserDto
import java.time.OffsetDateTime

data class HybridUser(
    val id: String,
    val userId: String,
    val createdDate: OffsetDateTime,
    val enrollmentDate: OffsetDateTime
)

/** Mapper DTO -> Domain */
fun HybridUserDto.toModel(): HybridUser = HybridUser(
    id = id,
    userId = userId,
    createdDate = createdDate,
    enrollmentDate = enrollmentDate
)
