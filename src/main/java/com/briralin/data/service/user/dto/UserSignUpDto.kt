/*
 * Carries a signed-up user, their auth token and whether the account is new, which defaults to
 * false.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSignUpDto(
    @Json(name = "user") val user: UserDto,
    @Json(name = "isNewUser") val isNewUser: Boolean = false,
    @Json(name = "authToken") val authToken: String
)
