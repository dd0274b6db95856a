/*
 * Carries one user record. All four properties are non-null, and the @Json names map them to
 * snake_case keys such as user_id and created_date.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class HybridUserDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "created_date")
    val createdDate: OffsetDateTime,
    @Json(name = "enrollment_date")
    val enrollmentDate: OffsetDateTime
)
