/*
 * A family plan member as exchanged in JSON: userId, nickname and identifier are required, and the
 * other four fields may be null. Reading notifiedDate needs an OffsetDateTime adapter registered
 * with Moshi.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class FamilyPlanMemberDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "familyPlanMemberId") val planMemberId: String?,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?,
    @Json(name = "identifier") val emailAddressOrPhone: String,
    @Json(name = "type") val type: String?,
    @Json(name = "notifiedDate") val notifiedDate: OffsetDateTime?,
)
