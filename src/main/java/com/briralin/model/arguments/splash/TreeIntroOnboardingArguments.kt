/*
 * A single-flag SplashArguments case; isOnboarding defaults to false, including when JSON omits
 * it.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TreeIntroOnboardingArguments(
    val isOnboarding: Boolean = false
) : SplashArguments() {
    companion object {
        const val KEY_TREE_INTRO_ONBOARDING_ARGS_ID = "Id_Tree_Intro_Onboarding_Arguments"
    }
}
