/*
 * Moshi data class holding one required boolean read from the JSON key isLiked.
 */
package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedBibleHubContentDto(
    @Json(name = "isLiked") val isLiked: Boolean,
)
