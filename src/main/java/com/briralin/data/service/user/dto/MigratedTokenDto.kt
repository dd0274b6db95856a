/*
 * Wraps a single required token string read from the JSON key `authToken`.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigratedTokenDto(
    @Json(name = "authToken") val token: String,
)
