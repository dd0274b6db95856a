/*
 * Moshi-mapped invitee whose id is read from the "_id" key, with a required nickname and creation
 * time and an optional picture key and URL.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ReferralInviteeDto(
    @Json(name = "_id")
    val id: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "profilePictureKey")
    val profilePictureKey: String?,
    @Json(name = "profilePictureURL")
    val profilePictureUrl: String?,
    @Json(name = "createdTs")
    val createdTs: OffsetDateTime
)
