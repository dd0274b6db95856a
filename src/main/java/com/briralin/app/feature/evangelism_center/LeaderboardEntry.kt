/*
 * Holds one leaderboard row: a user's invite count, display data and an optional rank.
 */
package com.briralin.app.feature.evangelism_center

data class LeaderboardEntry(
    val userId: String,
    val name: String,
    val profileImageUrl: String?,
    val inviteCount: Int,
    val isCurrentUser: Boolean = false,
    val overallRank: Int? = null
)
