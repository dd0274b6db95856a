/*
 * One entry of a favorites listing, holding its type and the nested object it refers to.
 */
package com.briralin.data.service.favorites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFavoriteDto(
    @Json(name = "type") val type: String,
    @Json(name = "favoriteObject") val favoriteObject: UserFavoriteObjectDto
)
