package com.briralin.domain.mapper.evangelism

import com.briralin.data.service.user.dto.ReferralLeaderboardResponseDto
import com.briralin.domain.model.evangelism.EvangelismLeaderboardData

internal fun ReferralLeaderboardResponseDto.toEvangelismLeaderboardData(): EvangelismLeaderboardData {
    // This one id flags the current user in both lists. A missing currentUser gives a null
    // currentUser.
    val currentUserId = currentUser?.id
    return EvangelismLeaderboardData(
        lifetime = lifetime.map { it.toEvangelismLeaderboardEntry(currentUserId) },
        thisMonth = thisMonth.map { it.toEvangelismLeaderboardEntry(currentUserId) },
        currentUser = currentUser?.toEvangelismLeaderboardEntry(currentUserId),
    )
}
