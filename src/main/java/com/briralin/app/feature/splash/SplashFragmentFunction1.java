/*
 * Single-argument callback for the splash screen that hands the incoming value to one of five
 * fragment handlers. It passes a Function0 to logNavigationPerformance, a String to
 * showSplashError, a Boolean to the authentication handler, Unit to the notification router, and a
 * Boolean to the connection-state handler.
 */
package com.briralin.app.feature.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback for the splash screen; {@code index} selects the body.
 */
public final class SplashFragmentFunction1 implements Function1 {
    public final SplashFragment fragment;
    public final int index;

    public SplashFragmentFunction1(final SplashFragment splashFragment, int index) {
        this.index = index;
        this.fragment = splashFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object value) {
        switch (this.index) {
            case 0:
                return SplashFragment.logNavigationPerformance(this.fragment, (Function0) value);
            case 1:
                return SplashFragment.showSplashError(this.fragment, (String) value);
            case 2:
                // Casting to Boolean does not unbox, so a null value passes through to the handler
                // here instead of throwing. The same holds at the default branch.
                return SplashFragment.handleAuthenticationTrigger(this.fragment, (Boolean) value);
            case 3:
                return SplashFragment.routeNotificationAfterSplash(this.fragment, (Unit) value);
            default:
                return SplashFragment.handleConnectionState(this.fragment, (Boolean) value);
        }
    }
}
