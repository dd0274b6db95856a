package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.model.gamification.toTypeKey
import com.briralin.model.referral.Referral
import com.briralin.model.user.User
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class GetUserStatsForInfiniteLevel(
    private val candleService: CandleService,
    private val userAccessor: UserAccessor,
    private val internalStorageManager: StorageManager,
    private val withContextAndException: WithContextAndException
) {
    /**
     * Writes the fetched value into the stored user. Does nothing when no user is cached.
     */
    private fun updateCachedUser(challengeType: ChallengeType, value: Int) {
        userAccessor.user?.let { cachedUser ->
            val user = when (challengeType) {
                ChallengeType.STREAK -> cachedUser.copy(infiniteLevelValue = value)
                // If the cached user has no referral, it stays null and the value is not saved.
                ChallengeType.REFERRAL -> cachedUser.copy(referral = cachedUser.referral?.copy(infiniteLevelValue = value))
            }
            internalStorageManager.saveUser(user)
        }
    }

    suspend operator fun invoke(challengeType: ChallengeType): UserPlacementInfo? {
        return withContextAndException(Dispatchers.IO) {
            val result = candleService.getUserStatsForInfiniteLevel(challengeType.toTypeKey())
            // The cache is updated before the result is built, so it is only touched after the
            // service call returns.
            updateCachedUser(challengeType, result.value)
            UserPlacementInfo(
                challengeType,
                result.value,
                result.percentage,
            )
        }
    }
}
