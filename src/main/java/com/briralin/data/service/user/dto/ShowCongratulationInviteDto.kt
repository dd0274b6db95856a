/*
 * Wraps the list of invited users under the JSON key users.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCongratulationInviteDto(
    @param:Json(name = "users") val users: List<InviteUserDto>
)
