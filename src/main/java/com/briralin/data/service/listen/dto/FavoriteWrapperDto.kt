/*
 * Wraps a single required boolean read from and written to "isFavorite".
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteWrapperDto(@Json(name = "isFavorite") val isFavorite: Boolean)
