/*
 * Holds one invitee record as exchanged in JSON: nickname, optional profile picture key and URL,
 * and join time; only the URL defaults to null when absent.
 */
package com.briralin.data.service.evangelism.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class InviteeDto(
    @Json(name = "nickname") val nickname : String,
    @Json(name = "profilePictureKey") val profilePictureKey : String?,
    @Json(name = "profilePictureURL") val profilePictureUrl: String? = null,
    @Json(name = "joinedAt") val joinedAt: OffsetDateTime,
)
