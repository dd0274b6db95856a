/*
 * Request body carrying one required role string under the JSON key "role".
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupMemberRoleRequestBody(
    @Json(name = "role") val role: String,
)
