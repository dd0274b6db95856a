package com.briralin.app.feature.onboarding.coordinator

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.model.arguments.splash.TreeWelcomeArguments
import com.briralin.util.extension.findNavControllerSafe
import kotlinx.coroutines.launch

/**
 * Navigation for the onboarding revamp with the sample daily worship: the sign up flow starts on
 * the plant your seed page, which leads to the sample daily worship before the account is made.
 */
class V2OnboardingNavCoordinator(
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
) : OnboardingNavCoordinator {
    /**
     * Goes to the reminder screen whichever fragment calls it, the same as V1.
     */
    override fun onCompleteSignUp(fragment: Fragment) {
        fragment.findNavControllerSafe { navController ->
            navController.navigateSafe(
                SplashGraphDirections.actionToOnboardingReminderFragment(),
            )
        }
    }

    /**
     * Replaces the join us switchboard with the plant your seed page.
     */
    override fun startSignUpFlow(fragment: Fragment) {
        navigateToPlantSeedPage(fragment)
    }

    private fun navigateToPlantSeedPage(fragment: Fragment) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.nav_slide_in_right)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_enter_anim)
            .setPopExitAnim(R.anim.nav_slide_out_right)
            .setPopUpTo(R.id.joinUsSwitchboardFragment, true)
            .build()
        fragment.lifecycleScope.launch {
            // The tree welcome screen reads these arguments when it opens, so they are saved
            // before navigating.
            splashArgumentsLocalSource.saveArguments(
                TreeWelcomeArguments.KEY_TREE_WELCOME_ARGS_ID,
                TreeWelcomeArguments(isOnboarding = true),
            )
            fragment.findNavControllerSafe { navController ->
                navController.navigateSafe(
                    SplashGraphDirections.actionToTreeWelcomeFragment(),
                    navOptions,
                )
            }
        }
    }
}
