/*
 * Summary of a favorited object, where the JSON key "_id" maps to id and "date" maps to
 * dateString, kept as text.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFavoriteObjectDto(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "date") val dateString: String
)
