/*
 * Pairs a user's _id, exposed as id, with that user's required ReferralDto.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralUserResponseDto(
  @Json(name = "_id") val id: String,
  @Json(name = "referral") val referral: ReferralDto,
)
