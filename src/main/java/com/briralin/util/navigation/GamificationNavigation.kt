package com.briralin.util.navigation

import com.briralin.model.gamification.UnlockContentType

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
}
