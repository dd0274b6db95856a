/*
 * Request body for adding a favorite, written as a JSON object with type and favoriteObjectId.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateFavoriteRequestBody(
    @Json(name = "type") val type: String,
    @Json(name = "favoriteObjectId") val favoriteObjectId: String
)
