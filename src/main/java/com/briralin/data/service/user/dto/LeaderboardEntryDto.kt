/*
 * Holds one leaderboard row read from JSON: a required `_id` string, three optional profile
 * strings, and four required integers giving lifetime and monthly counts and ranks.
 */
package com.briralin.data.service.user.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardEntryDto(
    @Json(name = "_id") val id: String,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "profilePictureKey") val profilePictureKey: String?,
    @Json(name = "profilePictureURL") val profilePictureUrl: String?,
    @Json(name = "lifetimeCount") val lifetimeCount: Int,
    @Json(name = "monthlyCount") val monthlyCount: Int,
    @Json(name = "lifetimeRank") val lifetimeRank: Int,
    @Json(name = "monthlyRank") val monthlyRank: Int,
)
