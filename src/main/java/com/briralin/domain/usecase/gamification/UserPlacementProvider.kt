/*
 * Exposes the last streak and referral placements as properties, plus a suspend call that fetches
 * placement for any challenge type.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UserPlacementInfo

interface UserPlacementProvider {
    val streakUserPlacementInfo: UserPlacementInfo?
    val referralUserPlacementInfo: UserPlacementInfo?
    suspend fun getUserPlacementInfo(type: ChallengeType): UserPlacementInfo?
}
