/*
 * Fetches placement through GetUserStatsForInfiniteLevel and keeps the result for STREAK and
 * REFERRAL in properties that only this class can set, so callers can read the last fetched value
 * without another request.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo

class UserPlacementProviderImpl(
    private val getUserStats: GetUserStatsForInfiniteLevel,
) : UserPlacementProvider {
    /**
     * Stays null until getUserPlacementInfo runs for STREAK, and a null fetch result overwrites
     * any earlier value.
     */
    override var streakUserPlacementInfo: UserPlacementInfo? = null
        private set

    override var referralUserPlacementInfo: UserPlacementInfo? = null
        private set

    override suspend fun getUserPlacementInfo(type: ChallengeType): UserPlacementInfo? =
        getUserStats(type).also {
            when (type) {
                ChallengeType.STREAK -> streakUserPlacementInfo = it
                ChallengeType.REFERRAL -> referralUserPlacementInfo = it
                // No placement is held for these types.
                ChallengeType.WEEKEND, ChallengeType.COMPANION -> Unit
            }
        }
}
