/*
 * Carries a song id, a percentage and a position, read from JSON keys with the same names.
 */
package com.briralin.data.service.listen.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentEpisodeDto(
    @Json(name = "songId") val songId: String,
    @Json(name = "percentage") val percentage: Double,
    @Json(name = "position") val position: Int,
)
