/*
 * Holds an item's id and type with its share_count, all required, under snake_case JSON keys.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedItemCountDto(
    @Json(name = "item_id") val itemId: String,
    @Json(name = "item_type") val itemType: String,
    @Json(name = "share_count") val shareCount: Int,
)
