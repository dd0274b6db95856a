/*
 * Holds a user's rewards-program state: eligibility, role, subscription days, invite count and
 * display flags.
 */
package com.briralin.model.referral

import com.briralin.model.user.UserRoleUIState

data class RewardsProgramInfo(
    val isEligibleForRewards: Boolean,
    val userRole: UserRoleUIState,
    val nbOfSubscriptionDays: Int?,
    val isRewardsActive: Boolean,
    val nrOfInvites: Int,
    val shouldPlusAttack: Boolean,
)
