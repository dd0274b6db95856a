/*
 * This coordinator handles the revamp without sample daily worship. Completing sign-up goes
 * straight to the reminder screen with default navigation options and saves no arguments. Starting
 * sign-up replaces the navigation stack.
 */
package com.briralin.app.feature.onboarding.coordinator

import androidx.fragment.app.Fragment
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.findNavControllerSafe

/**
 * Navigation for the onboarding revamp without the sample daily worship.
 */
class V1OnboardingNavCoordinator : OnboardingNavCoordinator {
    override fun onCompleteSignUp(fragment: Fragment) {
        fragment.findNavControllerSafe { navController ->
            navController.navigateSafe(
                SplashGraphDirections.actionToOnboardingReminderFragment(),
            )
        }
    }

    override fun startSignUpFlow(fragment: Fragment) {
        showSignUp(fragment, true)
    }
}
