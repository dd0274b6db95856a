/*
 * Holds the playlists listed under the JSON key playlists; an empty array is valid.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistsDto(
    @param:Json(name = "playlists") @property:Json(name = "playlists") val playlists: List<PlaylistDto>
)
