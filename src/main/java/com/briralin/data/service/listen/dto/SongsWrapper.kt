/*
 * Holds the SongDto list found under a JSON "songs" key.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongsWrapper(
    @Json(name = "songs") val songs: List<SongDto>
)
