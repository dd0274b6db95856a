package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.user.dto.ReferralLeaderboardResponseDto
import com.briralin.domain.model.evangelism.EvangelismLeaderboardData

internal fun ReferralLeaderboardResponseDto.toEvangelismLeaderboardData(): EvangelismLeaderboardData {
    // This one id flags the current user in both lists. A missing currentUser gives a null
    // currentUserEntry.
    val currentUserId = currentUser?.id
    return EvangelismLeaderboardData(
        lifetimeEntries = lifetime.map { it.toEvangelismLeaderboardEntry(currentUserId) },
        monthlyEntries = thisMonth.map { it.toEvangelismLeaderboardEntry(currentUserId) },
        currentUserEntry = currentUser?.toEvangelismLeaderboardEntry(currentUserId),
    )
}
