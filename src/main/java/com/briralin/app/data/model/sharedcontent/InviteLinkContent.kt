/*
 * Mirrors a JSON object with required userID and nickname strings, plus nullable contentID (held
 * as prayerId) and profilePictureUrl.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InviteLinkContent(
    @Json(name = "userID")
    val userId: String,
    @Json(name = "contentID")
    val prayerId: String?,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "profilePictureUrl")
    val profilePictureUrl: String?
)
