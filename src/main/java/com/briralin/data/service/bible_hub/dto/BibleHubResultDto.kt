package com.briralin.data.service.bible_hub.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Media payload scoped to a single verse identifier.
 */
@JsonClass(generateAdapter = true)
data class BibleHubResultDto(
    @Json(name = "verse_id") val verseId: String,
    @Json(name = "medias") val mediaItems: List<BibleHubMediaItemDto>,
)
