/*
 * Request body pairing a group id with a mute flag; both are required and non-null.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupMutedSettingRequestBody(
    @Json(name = "groupId") val groupId: String,
    @Json(name = "isMuted") val isMuted: Boolean,
)
