/*
 * Wraps a single playlist under the JSON key playlist; the value is required.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistWrapper(
    @param:Json(name = "playlist") @property:Json(name = "playlist") val playlist: PlaylistDto
)
