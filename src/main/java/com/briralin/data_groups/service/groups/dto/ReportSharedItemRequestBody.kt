/*
 * Pairs an item's id and type, carried in JSON under the keys item_id and item_type.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportSharedItemRequestBody(
    @Json(name = "item_id") val itemId: String,
    @Json(name = "item_type") val itemType: String,
)
