/*
 * Wraps one of two static ForgotPasswordFragment helpers as a Function0. Variant 0 calls
 * resetPasswordFromLegacyButton, every other value calls resetPasswordFromButton, and invoke
 * returns that helper's result.
 */
package com.briralin.app.feature.auth.signin;

import kotlin.jvm.functions.Function0;

public final class ForgotPasswordFragmentCallback implements Function0 {
    public final int variant;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFragmentCallback(ForgotPasswordFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
            return ForgotPasswordFragment.resetPasswordFromLegacyButton(fragment);
        default:
            return ForgotPasswordFragment.resetPasswordFromButton(fragment);
        }
    }
}
