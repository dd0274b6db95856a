/*
 * Connects a single value to a SignInFragment through a Function1. Variant 0 passes the argument
 * as a Function0 to logAndInvokeNavigation, any other variant passes it as a Boolean to
 * onCodeSentForPhone, and invoke returns the handler's result.
 */
package com.briralin.app.feature.auth.signin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInFragmentObserver implements Function1 {
    public final int variant;
    public final SignInFragment fragment;

    public SignInFragmentObserver(SignInFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return SignInFragment.logAndInvokeNavigation(fragment, (Function0) p1);
        default:
            return SignInFragment.onCodeSentForPhone(fragment, (Boolean) p1);
        }
    }
}
