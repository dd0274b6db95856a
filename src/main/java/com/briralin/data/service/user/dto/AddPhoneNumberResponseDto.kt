/*
 * JSON reply wrapping a user in one required field.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberResponseDto(
    @Json(name = "user")
    val user: UserDto
)
