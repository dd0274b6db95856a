/*
 * Holds the one invitation link string read from or written to the JSON key invitationLink.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInvitationLinkDto(
    @Json(name = "invitationLink")
    val invitationLink: String,
)
