/*
 * Request payload for accepting a group invitation: three required strings, each read from and
 * written to a same-named JSON key.
 */
package com.briralin.data_groups.service.groups.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptGroupInvitationRequestBody(
    @Json(name = "groupId")
    val groupId: String,
    @Json(name = "invitationCode")
    val invitationCode: String,
    @Json(name = "inviterUserId")
    val inviterUserId: String,
)
