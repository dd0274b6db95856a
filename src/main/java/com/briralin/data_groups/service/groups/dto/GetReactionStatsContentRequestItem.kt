/*
 * Identifies one piece of content by id and type, both required non-null strings in JSON.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReactionStatsContentRequestItem(
    @Json(name = "id") val itemId: String,

    @Json(name = "type") val itemType: String,
)
