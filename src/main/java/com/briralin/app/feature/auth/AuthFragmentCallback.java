/*
 * Packages five parameterless static AuthFragment helpers as Function0 objects bound to one
 * fragment. The variant given to the constructor selects which helper invoke calls, and invoke
 * returns that helper's result.
 */
package com.briralin.app.feature.auth;

import kotlin.jvm.functions.Function0;

public final class AuthFragmentCallback implements Function0 {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentCallback(AuthFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
            return AuthFragment.navigateToNameScreen(fragment);
        case 1:
            return AuthFragment.navigateToEnterEmailScreen(fragment);
        case 2:
            return AuthFragment.onLoginNavigatedToToday(fragment);
        case 3:
            return AuthFragment.createKeyboardVisibilityManager(fragment);
        // Any variant outside 0 to 3, negatives included, falls through to handleBackPress.
        default:
            return AuthFragment.handleBackPress(fragment);
        }
    }
}
