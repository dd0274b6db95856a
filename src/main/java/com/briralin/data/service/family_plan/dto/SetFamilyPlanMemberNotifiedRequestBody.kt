/*
 * Request body whose only field is "notified", with true as its default value; Moshi generates the
 * adapter for it.
 */
package com.briralin.data.service.family_plan.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetFamilyPlanMemberNotifiedRequestBody(
    @Json(name = "notified")
    val isNotified: Boolean = true
)
