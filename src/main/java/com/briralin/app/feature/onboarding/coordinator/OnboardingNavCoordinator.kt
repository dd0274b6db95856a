package com.briralin.app.feature.onboarding.coordinator

import androidx.fragment.app.Fragment
import com.briralin.app.R
import com.briralin.app.feature.auth.AuthenticationNavigationType
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.util.extension.findNavControllerSafe

/**
 * Coordinates the identity and switch boarding navigation routines that occur after the Splash Screen.
 */
interface OnboardingNavCoordinator {

    /**
     * Starts up the sign up flow.
     *
     * Note: this functionality may be subject to change based on the experiments being run! To be safe, please utilize this function from an instance
     * provided through [OnboardingViewModel.navCoordinator] to ensure you call the correct implementation of the coordinator.
     */
    fun startSignUpFlow(fragment: Fragment)

    /**
     * Begins the sign up flow from another fragment.
     *
     * Navigates to the join us deep link, popping up to the join us switchboard when [shouldReplaceNavStack] is set.
     */
    fun showSignUp(fragment: Fragment, shouldReplaceNavStack: Boolean) {
        // With a null popUpTo, the back stack is left as it is. Otherwise everything above the
        // join us switchboard is popped.
        val popUpTo = if (shouldReplaceNavStack) R.id.joinUsSwitchboardFragment else null
        fragment.findNavControllerSafe { navController ->
            // The URI must match a deep link declared in the navigation graph, or the navigation
            // cannot resolve. The switchboard itself is popped too, so back does not return to it.
            navController.navigateSafe(
                "quiet-time-app://joinUs",
                popUpTo = popUpTo,
                popUpToInclusive = true
            )
        }
    }

    /**
     * Navigate to the Sign In fragment.
     */
    fun showSignIn(fragment: Fragment) {
        // Nothing is popped here, so the calling screen stays on the back stack beneath sign in.
        fragment.findNavControllerSafe { navController ->
            navController.navigateSafe(AuthenticationNavigationType.NAVIGATE_TO_SIGN_IN.link)
        }
    }

    /**
     * Function to handle post-signup routines.
     *
     * Note: this functionality may be subject to change based on the experiments being run! To be safe, please utilize this function from an instance
     * provided through [OnboardingViewModel.navCoordinator] to ensure you call the correct implementation of the coordinator.
     */
    fun onCompleteSignUp(fragment: Fragment)
}
