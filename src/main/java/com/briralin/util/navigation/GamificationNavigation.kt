package com.briralin.util.navigation

import com.briralin.model.gamification.BadgeDetailsInfo
import com.briralin.model.gamification.Challenge
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.UnlockContentType
import com.briralin.model.gamification.UserPlacementInfo
import com.briralin.model.user.UserRoleUIState

/**
 * Each gamification screen has its own entry point; navigateToUnlockContent picks its target from
 * the given UnlockContentType.
 */
interface GamificationNavigation {

    /**
     * Navigate to the lost streak screen.
     */
    fun navigateToLostStreakFragment()

    /**
     * Navigate to refer a friend.
     */
    fun navigateToReferAFriendFragment()

    /**
     * Navigate to send prayer.
     */
    fun navigateToSendPrayer()

    /**
     * Navigate based on the content type that needs to be unlocked.
     */
    fun navigateToUnlockContent(contentType: UnlockContentType)

    /**
     * Navigate to the details of a badge, for the challenge of the given type if any.
     */
    fun navigateToBadgeDetailsFragment(badgeDetailsInfo: BadgeDetailsInfo, challengeType: ChallengeType?)

    /**
     * Navigate to the screen shown when a challenge with an infinite last level was completed.
     */
    fun navigateToChallengeCompleteInfiniteLevel(challenge: Challenge)

    /**
     * Navigate to the infinite level screen with the user's placement.
     */
    fun navigateToInfiniteLevelFragment(userPlacementInfo: UserPlacementInfo)

    /**
     * Navigate to the level complete screen of the given challenge.
     */
    fun navigateToLevelComplete(challenge: Challenge, previousUserRole: UserRoleUIState)

    /**
     * Navigate to sharing the given badge.
     */
    fun navigateToShareBadgeFragment(badgeDetailsInfo: BadgeDetailsInfo)

    /**
     * Navigate to the journey overview of the given challenges.
     */
    fun navigateToYourJourney(challenges: List<Challenge>)
}
