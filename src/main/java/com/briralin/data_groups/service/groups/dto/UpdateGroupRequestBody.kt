/*
 * Request body for editing a group: a name, a thumbnail URL and three allow flags, all non-null,
 * each under a JSON key matching its property name.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupRequestBody(
    @Json(name = "name") val name: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "isAllowInvitation") val isAllowInvitation: Boolean,
    @Json(name = "isAllowNewStory") val isAllowNewStory: Boolean,
    @Json(name = "isAllowFellowshipRequests") val isAllowFellowshipRequests: Boolean,
)
