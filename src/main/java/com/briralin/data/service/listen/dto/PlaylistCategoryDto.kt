/*
 * Describes one playlist category: id from key "_id", title, icon, custom and has-more flags, and
 * its playlists, all required when read.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistCategoryDto(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "icon") val icon: String,
    @Json(name = "isCustom") val isCustom: Boolean,
    @Json(name = "hasMore") val hasMore: Boolean,
    @Json(name = "playlists") val playlists: List<PlaylistDto>
)
