package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single media item attached to a verse.
 */
@JsonClass(generateAdapter = true)
data class BibleHubMediaItemDto(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "title") val title: String,
    @Json(name = "author") val author: String?,
)
