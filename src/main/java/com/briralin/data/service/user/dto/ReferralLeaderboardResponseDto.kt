/*
 * Holds the referral leaderboard: two required ranking lists and a currentUser entry that may be
 * null or absent.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralLeaderboardResponseDto(
  @Json(name = "lifetime") val lifetime: List<LeaderboardEntryDto>,
  @Json(name = "thisMonth") val thisMonth: List<LeaderboardEntryDto>,
  @Json(name = "currentUser") val currentUser: LeaderboardEntryDto?,
)
