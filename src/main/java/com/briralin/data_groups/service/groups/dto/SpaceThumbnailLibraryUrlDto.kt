/*
 * Carries a thumbnail URL and its key, both required, under the JSON names thumbnailUrl and
 * thumbnailKey.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceThumbnailLibraryUrlDto(
    @Json(name = "thumbnailUrl") val url: String,
    @Json(name = "thumbnailKey") val key: String
)
