/*
 * Routes a NavController to one of five navigation lambdas spread over the legacy, V1, V2 and
 * current onboarding coordinators. The target is picked by the index fixed at construction, and
 * the class holds no other state.
 */
package com.briralin.app.feature.onboarding.coordinator;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class OnboardingNavDispatcher implements Function1 {
    // Selects which navigation lambda this instance runs.
    public final int index;

    public OnboardingNavDispatcher(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object navController) {
        // Indexes 0 to 3 each map to one lambda. Any other value, such as 4, 9 or -1, falls
        // through to V2OnboardingNavCoordinator.navigate.
        switch (this.index) {
            case 0:
                // The argument is cast without a check, so anything other than a NavController
                // throws ClassCastException before any navigation call.
                return LegacyOnboardingNavCoordinator$navigateToTreeIntro$1.navigate((NavController) navController);
            case 1:
                return LegacyOnboardingNavCoordinator$navigateToTreeWelcome$1.navigate((NavController) navController);
            case 2:
                return OnboardingNavCoordinator.navigateToSignIn$lambda$7((NavController) navController);
            case 3:
                return V1OnboardingNavCoordinator.navigate((NavController) navController);
            default:
                return V2OnboardingNavCoordinator.navigate((NavController) navController);
        }
    }
}
