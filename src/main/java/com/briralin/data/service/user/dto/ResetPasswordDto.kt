/*
 * Holds a single required email string carried as a JSON object.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordDto(
    @Json(name = "email") val email: String
)
