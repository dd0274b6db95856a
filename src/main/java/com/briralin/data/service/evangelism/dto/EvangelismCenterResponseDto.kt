/*
 * Top-level evangelism-center response: a list of items, where a missing newContent defaults to
 * false and a missing recentInvitee to null.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvangelismCenterResponseDto(
    @Json(name = "items") val items: List<EvangelismCenterItemDto>,
    @Json(name = "newContent") val isNewContent: Boolean = false,
    @Json(name = "recentInvitee") val recentInvitee: InviteeDto? = null,
)
