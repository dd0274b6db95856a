/*
 * Exposes three parameterless static MyPasswordFragment helpers as Function0 objects bound to one
 * fragment. The constructor's variant picks which helper invoke calls and returns.
 */
package com.briralin.app.feature.auth.signin;

import kotlin.jvm.functions.Function0;

public final class MyPasswordFragmentCallback implements Function0 {
    public final int variant;
    public final MyPasswordFragment fragment;

    public MyPasswordFragmentCallback(MyPasswordFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
            return MyPasswordFragment.createKeyboardVisibilityManager(fragment);
        case 1:
            return MyPasswordFragment.signInWithPassword(fragment);
        // Variant 2 and any other unmatched value call navigateToTodayAfterLogin.
        default:
            return MyPasswordFragment.navigateToTodayAfterLogin(fragment);
        }
    }
}
