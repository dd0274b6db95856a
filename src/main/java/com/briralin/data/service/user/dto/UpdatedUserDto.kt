/*
 * Response wrapping the required updated user under JSON key user.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedUserDto(
    @Json(name = "user") val user: UserDto,
)
