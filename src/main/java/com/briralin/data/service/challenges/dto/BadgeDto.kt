/*
 * Holds one badge as read from JSON, with the server's _id key mapped to id.
 */
package com.briralin.data.service.challenges.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDto(
    @Json(name = "_id") val id: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "nameKey") val nameKey: String
)
