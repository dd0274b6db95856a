/*
 * Carries a single favorite flag under the JSON key "isFavorite".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class UpdateSongFavoriteDto(
    @Json(name = "isFavorite")
    val isFavorite: Boolean
)
