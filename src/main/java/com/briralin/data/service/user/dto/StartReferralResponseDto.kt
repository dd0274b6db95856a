/*
 * Wraps a required referral user under the JSON key user.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartReferralResponseDto(
    @Json(name = "user") val user: ReferralUserResponseDto,
)
