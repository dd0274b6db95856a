/*
 * No-argument navigation callback for the splash screen that calls one of four fragment routes
 * (home, onboarding, today, or the fellowship request sheet) and returns the route's result.
 */
package com.briralin.app.feature.splash;

import kotlin.jvm.functions.Function0;

/**
 * Navigation callback for the splash screen; {@code index} selects the destination.
 */
public final class SplashFragmentLambda implements Function0 {
    public final SplashFragment fragment;
    public final int index;

    public SplashFragmentLambda(final SplashFragment splashFragment, int index) {
        this.index = index;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SplashFragment.openHomeScreenWhenStarted(this.fragment);
            case 1:
                return SplashFragment.navigateToOnboardingScreen(this.fragment);
            case 2:
                return SplashFragment.navigateToTodayScreen(this.fragment);
            // Every index above 2, and any negative value, opens the fellowship request sheet.
            default:
                return SplashFragment.navigateToFellowshipRequestSheet(this.fragment);
        }
    }
}
