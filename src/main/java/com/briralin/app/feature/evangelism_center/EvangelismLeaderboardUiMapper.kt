/*
 * Turns leaderboard domain data into UI rows for a monthly tab and an all-time tab, plus one
 * current-user row for each tab. Every public function drops entries whose count for its period is
 * zero and sends the rest through toUiEntry. The functions differ only in which count and rank
 * they copy and when the rank is kept.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismLeaderboardData
import com.briralin.domain.model.evangelism.EvangelismLeaderboardEntry

fun EvangelismLeaderboardData.toThisMonthEntries(): List<LeaderboardEntry> =
    thisMonth
        .filter { it.monthlyCount > 0 }
        .map { entry ->
            val mRank = entry.monthlyRank
            entry.toUiEntry(
                inviteCount = entry.monthlyCount,
                overallRank = mRank.takeIf { it > 0 && entry.isCurrentUser },
            )
        }

fun EvangelismLeaderboardData.toAllTimeEntries(): List<LeaderboardEntry> =
    lifetime
        .filter { it.lifetimeCount > 0 }
        .map {
            it.toUiEntry(
                inviteCount = it.lifetimeCount,
                overallRank = it.lifetimeRank.takeIf { _ -> it.isCurrentUser },
            )
        }

/**
 * Returns null when currentUser is absent or its monthly count is 0.
 */
fun EvangelismLeaderboardData.toThisMonthCurrentUser(): LeaderboardEntry? =
    currentUser?.takeIf { it.monthlyCount > 0 }?.let { entry ->
        entry.toUiEntry(
            inviteCount = entry.monthlyCount,
            overallRank = entry.monthlyRank.takeIf { it > 0 },
        )
    }

fun EvangelismLeaderboardData.toAllTimeCurrentUser(): LeaderboardEntry? =
    currentUser?.takeIf { it.lifetimeCount > 0 }?.let { entry ->
        entry.toUiEntry(
            inviteCount = entry.lifetimeCount,
            overallRank = entry.lifetimeRank,
        )
    }

/**
 * An empty profile picture URL is mapped to null.
 */
private fun EvangelismLeaderboardEntry.toUiEntry(
    inviteCount: Int,
    overallRank: Int?,
): LeaderboardEntry =
    LeaderboardEntry(
        userId = userId,
        name = nickname,
        profileImageUrl = profilePictureUrl.takeIf { pp -> pp.isNotEmpty() },
        inviteCount = inviteCount,
        isCurrentUser = isCurrentUser,
        overallRank = overallRank,
    )
