/*
 * Server answer to a status check, saying whether the object is currently a favorite.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStatusDto(
    @Json(name = "isFavorite") val isFavorite: Boolean
)
