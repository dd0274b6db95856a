/*
 * Carries one required user ID string, which Moshi maps to the JSON key userID through a generated
 * adapter.
 */
package com.briralin.app.data.model.sharedcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BefriendInvite(
    @Json(name = "userID")
    val userId: String
)
