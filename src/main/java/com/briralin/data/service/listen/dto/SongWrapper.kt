/*
 * Wraps a single required SongDto under the JSON key "song".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SongWrapper(
    @Json(name = "song")
    val song: SongDto,
)
