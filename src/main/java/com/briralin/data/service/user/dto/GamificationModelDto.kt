/*
 * Gamification state: isActivated is required and read from the JSON key isActive, while the
 * referral-gift flag may be null.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamificationModelDto(
    @Json(name = "isActive")
    val isActivated: Boolean,
    @Json(name = "hasUnclaimedReferralGift")
    val hasUnclaimedReferralGift: Boolean?,
)
