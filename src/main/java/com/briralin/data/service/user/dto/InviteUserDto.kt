/*
 * Carries one invited user's nickname, mapped to the JSON key nickname.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteUserDto(
    @param:Json(name = "nickname") val nickname: String
)
