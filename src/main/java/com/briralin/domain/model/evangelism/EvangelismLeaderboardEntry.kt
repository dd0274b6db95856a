package com.briralin.domain.model.evangelism

/**
 * A row on the Evangelism leaderboard. Includes both lifetime and monthly
 * counts plus the user's rank for each.
 */
data class EvangelismLeaderboardEntry(
    val userId: String,
    val nickname: String,
    val profilePictureUrl: String,
    val lifetimeCount: Int,
    val monthlyCount: Int,
    val lifetimeRank: Int,
    val monthlyRank: Int,
    val isCurrentUser: Boolean = false
)
