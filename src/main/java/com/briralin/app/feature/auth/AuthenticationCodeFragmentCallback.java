/*
 * Binds an AuthenticationCodeFragment to one of four parameterless static helpers and exposes it
 * as a Function0. The constructor's variant picks the helper, and invoke returns that helper's
 * result.
 */
package com.briralin.app.feature.auth;

import kotlin.jvm.functions.Function0;

public final class AuthenticationCodeFragmentCallback implements Function0 {
    public final int variant;
    public final AuthenticationCodeFragment fragment;

    public AuthenticationCodeFragmentCallback(AuthenticationCodeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
            return AuthenticationCodeFragment.onNavigateBeyondAuthentication(fragment);
        case 1:
            return AuthenticationCodeFragment.invokeVerifyCode(fragment);
        case 2:
            return AuthenticationCodeFragment.onBackPressed(fragment);
        // Variant 3 and any value not matched above end here.
        default:
            return AuthenticationCodeFragment.onEnterEmailRequired(fragment);
        }
    }
}
