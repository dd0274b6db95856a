/*
 * Moshi-serializable splash arguments holding badge details, which must be present, plus an
 * optional challenge type.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.BadgeDetailsInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDetailsArguments(
    val badgeDetailsInfo: BadgeDetailsInfo,
    val challengeType: String?,
) : SplashArguments() {
    companion object {
        /**
         * Constant key string for these arguments.
         */
        const val KEY_BADGE_DETAILS_ARGS_ID = "Id_Badge_Details_Arguments"
    }
}
