/*
 * Response body carrying the created member, read from the JSON key member.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFamilyPlanMemberResponseBody(
    @Json(name = "member") val familyPlanMember: FamilyPlanMemberDto
)
