/*
 * Carries the required badge details for the share-challenge-badge splash, with a constant string
 * key kept alongside.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.BadgeDetailsInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareChallengeBadgeArguments(
    val badgeDetailsInfo: BadgeDetailsInfo
) : SplashArguments() {
    companion object {
        const val KEY_SHARE_CHALLENGE_BADGE_ARGS_ID = "Id_Share_Challenge_Badge_Arguments"
    }
}
