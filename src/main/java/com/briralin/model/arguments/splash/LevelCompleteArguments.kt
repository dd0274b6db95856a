/*
 * Holds the challenge progress and the user's previous role for the level-complete splash;
 * previousUserRole is BASIC when not given.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.Challenge
import com.briralin.model.user.UserRoleUIState
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelCompleteArguments(
    val challengeProgress: Challenge,
    val previousUserRole: UserRoleUIState = UserRoleUIState.BASIC
) : SplashArguments() {
    companion object {
        const val KEY_LEVEL_COMPLETE_ARGS_ID = "Id_Level_Complete_Arguments"
    }
}
