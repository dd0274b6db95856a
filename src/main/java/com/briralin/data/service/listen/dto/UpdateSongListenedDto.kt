/*
 * Holds a listened flag, an integer duration and a playlist id, the last under the JSON key
 * "playlist".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UpdateSongListenedDto(
    @Json(name = "isListened")
    val isListened: Boolean,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "playlist")
    val playlistId: String
)
