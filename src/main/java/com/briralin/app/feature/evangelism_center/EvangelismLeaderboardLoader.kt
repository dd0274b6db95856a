/*
 * Callable wrapper that fetches referral leaderboard data by delegating directly to the view
 * model's leaderboard call.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismLeaderboardData

internal class EvangelismLeaderboardLoader(
    private val model: EvangelismCenterViewModel,
) {
    suspend operator fun invoke(): EvangelismLeaderboardData =
        model.getReferralLeaderboard()
}
