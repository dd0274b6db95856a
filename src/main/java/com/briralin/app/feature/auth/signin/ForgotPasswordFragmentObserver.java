/*
 * Feeds a single value into a ForgotPasswordFragment through a Function1. Variant 0 casts the
 * value to Boolean for handleEmailSent, and any other variant casts it to Exception for
 * showInvalidEmailError, so the argument type must match the variant.
 */
package com.briralin.app.feature.auth.signin;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordFragmentObserver implements Function1 {
    public final int variant;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordFragmentObserver(ForgotPasswordFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return ForgotPasswordFragment.handleEmailSent(fragment, (Boolean) p1);
        default:
            return ForgotPasswordFragment.showInvalidEmailError(fragment, (Exception) p1);
        }
    }
}
