/*
 * Suspending use case that returns the repository's referral leaderboard data unchanged, and any
 * exception from the repository reaches the caller.
 */
package com.briralin.domain.usecase.evangelism

import com.briralin.domain.model.evangelism.EvangelismLeaderboardData
import com.briralin.domain.repo.evangelism.EvangelismRepository

class GetReferralLeaderboard(private val evangelismRepository: EvangelismRepository) {
    suspend operator fun invoke(): EvangelismLeaderboardData = evangelismRepository.getReferralLeaderboard()
}
