/*
 * Moshi-serializable splash arguments wrapping one required Challenge, with a constant key string
 * for these arguments.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeCompleteInfiniteLevelArguments(
    val challengeProgress: Challenge,
) : SplashArguments() {
    companion object {
        const val KEY_CHALLENGE_COMPLETE_INFINITE_LEVEL_ARGS_ID =
            "Id_Challenge_Complete_Infinite_Level_Arguments"
    }
}
