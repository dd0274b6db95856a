/*
 * After sign-up in the legacy onboarding path, this coordinator picks a tree screen based on which
 * fragment finished sign-up, saves that screen's onboarding arguments, then navigates to it with
 * the default animation. Both routes run in the fragment's lifecycle coroutine scope, so saving
 * and navigation happen in order in one coroutine. Starting sign-up reuses the interface's default
 * showSignUp.
 */
package com.briralin.app.feature.onboarding.coordinator

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.briralin.app.SplashGraphDirections
import com.briralin.app.feature.auth.signup.AddPhotoFragment
import com.briralin.core_ui.navigation.NavOptionsHelper
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.TreeIntroOnboardingArguments
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.util.extension.findNavControllerSafe
import kotlinx.coroutines.launch

/**
 * Navigation for experiment flag = false
 */
class LegacyOnboardingNavCoordinator(
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : OnboardingNavCoordinator {
    /**
     * AddPhotoFragment leads to the tree intro. Any other fragment type, whatever screen it is,
     * falls through to the tree welcome screen.
     */
    override fun onCompleteSignUp(fragment: Fragment) {
        when (fragment) {
            is AddPhotoFragment -> navigateToTreeIntro(fragment)
            else -> navigateToTreeWelcome(fragment)
        }
    }

    override fun startSignUpFlow(fragment: Fragment) {
        // Passing true pops up to and including the join-us switchboard, so back does not return
        // to it.
        showSignUp(fragment, true)
    }

    private fun navigateToTreeIntro(fragment: Fragment) {
        // The coroutine is tied to the fragment's lifecycle and is cancelled if that lifecycle is
        // destroyed, in which case nothing after the cancellation point runs.
        fragment.lifecycleScope.launch {
            // Navigation runs only after saveArguments returns, because both are sequential steps
            // in the same coroutine.
            splashArgumentsLocalSource.saveArguments(
                "Id_Tree_Intro_Onboarding_Arguments",
                TreeIntroOnboardingArguments(isOnboarding = true),
            )
            fragment.findNavControllerSafe { navController ->
                navController.navigateSafe(
                    SplashGraphDirections.actionToTreeIntroOnboardingFragment(),
                    NavOptionsHelper.getDefaultAnim(),
                )
            }
        }
    }

    private fun navigateToTreeWelcome(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            // The welcome screen's arguments use a different key from the intro's.
            splashArgumentsLocalSource.saveArguments(
                "Id_Tree_Welcome_Arguments",
                TreeWelcomeArguments(isOnboarding = true),
            )
            fragment.findNavControllerSafe { navController ->
                navController.navigateSafe(
                    SplashGraphDirections.actionToTreeWelcomeFragment(),
                    NavOptionsHelper.getDefaultAnim(),
                )
            }
        }
    }
}
