/*
 * An email and password pair, both required strings, under JSON keys of the same names.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUserDto(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
