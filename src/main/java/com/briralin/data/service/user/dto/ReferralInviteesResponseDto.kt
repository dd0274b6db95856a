/*
 * Moshi-mapped response that holds a list of invitees together with the integer fields total, page
 * and limit, all of them required.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralInviteesResponseDto(
    @Json(name = "invitees")
    val invitees: List<ReferralInviteeDto>,
    @Json(name = "total")
    val total: Int,
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int
)
