/*
 * A family plan as read from JSON: its id and a required, possibly empty list of members.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FamilyPlanDto(
    @Json(name = "familyPlanId") val familyPlanId: String,
    @Json(name = "members") val members: List<FamilyPlanMemberDto>,
)
