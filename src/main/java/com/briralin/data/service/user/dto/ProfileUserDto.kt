/*
 * Wraps a single required UserDto under the JSON key user.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileUserDto(
    @Json(name = "user") val user: UserDto,
)
