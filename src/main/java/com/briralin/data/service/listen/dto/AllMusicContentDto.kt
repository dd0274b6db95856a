/*
 * Wraps a decoded JSON object whose single required key lists playlist categories.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllMusicContentDto(
    @Json(name = "playlistCategories") val playlistCategories: List<PlaylistCategoryDto>,
)
