/*
 * Adapts two navigation lambdas to the one-argument function type. Invoke takes a NavController,
 * and the index fixed at construction picks the target. The target also receives the value stored
 * when the instance was built.
 */
package com.briralin.app.feature.onboarding.coordinator;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

public final class OnboardingNavBinder implements Function1 {
    // Selects which navigation lambda this instance runs.
    public final int index;
    /**
     * Typed as Object because its expected class depends on index. A mismatched pairing throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object captured;

    public OnboardingNavBinder(Object obj, int i) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object navController) {
        // Index 0 reads captured as NavOptions; any other index reads it as an Integer. For
        // example, new OnboardingNavBinder(5, 1) makes invoke call
        // navigateToSignUp$lambda$5$lambda$4 with 5.
        switch (this.index) {
            case 0:
                return V2OnboardingNavCoordinator$navigateToPlantSeedPage$1.navigate((NavOptions) this.captured, (NavController) navController);
            default:
                return OnboardingNavCoordinator.navigateToSignUp$lambda$5$lambda$4((Integer) this.captured, (NavController) navController);
        }
    }
}
