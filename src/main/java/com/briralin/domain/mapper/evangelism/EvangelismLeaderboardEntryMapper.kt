/*
 * Converts one leaderboard entry DTO into its domain entry and flags whether it belongs to the
 * current user.
 */
package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.user.dto.LeaderboardEntryDto
import com.briralin.domain.model.evangelism.EvangelismLeaderboardEntry

internal fun LeaderboardEntryDto.toEvangelismLeaderboardEntry(currentUserId: String?): EvangelismLeaderboardEntry {
    // A missing nickname or picture URL becomes an empty string, and counts and ranks pass through
    // unchanged.
    return EvangelismLeaderboardEntry(
        userId = id,
        nickname = nickname.orEmpty(),
        profilePictureUrl = profilePictureUrl.orEmpty(),
        lifetimeCount = lifetimeCount,
        monthlyCount = monthlyCount,
        lifetimeRank = lifetimeRank,
        monthlyRank = monthlyRank,
        isCurrentUser = id == currentUserId,
    )
}
