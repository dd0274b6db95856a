/*
 * Fetches the user's stats for one challenge type from CandleService, keyed by the type's
 * toTypeKey() form, and pairs the returned value and percentage with that type in a
 * UserPlacementInfo. The request runs inside withContextAndException, which is given
 * Dispatchers.IO along with the block.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.model.gamification.toTypeKey
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class GetUserStatsForInfiniteLevel(
    private val candleService: CandleService,
    private val userAccessor: UserAccessor,
    private val internalStorageManager: StorageManager,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(challengeType: ChallengeType): UserPlacementInfo? {
        return withContextAndException(Dispatchers.IO) {
            val result = candleService.getUserStatsForInfiniteLevel(challengeType.toTypeKey())
            // The arguments go in the order type, value, percentage, matching the fields read from
            // the service result.
            UserPlacementInfo(
                challengeType,
                result.value,
                result.percentage,
            )
        }
    }
}
