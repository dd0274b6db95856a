/*
 * Moshi-mapped referral with a required code, invite count and status, plus a url that may be
 * null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralDto(
    @Json(name = "code")
    val code: String,
    @Json(name = "noOfInvites")
    val nbOfInvites: Int,
    @Json(name = "status")
    val status: String,
    @Json(name = "url")
    val url: String?
)
