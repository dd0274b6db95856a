/*
 * Request body naming the member to add, written to JSON under the key identifier.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFamilyPlanMemberRequestBody(
    @Json(name = "identifier") val memberEmailAddress: String
)
