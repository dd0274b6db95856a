package com.briralin.data.service.favorites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The favorites payload is a single required "favorites" array of UserFavoriteDto.
 */
@JsonClass(generateAdapter = true)
data class UserFavoriteWrapperDto(
    @Json(name = "favorites") val favorites: List<UserFavoriteDto>
)
