/*
 * Exposes two AuthenticationViewModel operations as Function1 objects bound to one model. Variant
 * 0 passes a String to validatePhone, any other variant passes a Boolean to applyCodeValidation,
 * and invoke returns the call's result.
 */
package com.briralin.app.feature.auth;

import kotlin.jvm.functions.Function1;

public final class AuthenticationViewModelObserver implements Function1 {
    public final int variant;
    public final AuthenticationViewModel model;

    public AuthenticationViewModelObserver(AuthenticationViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
        case 0:
            return AuthenticationViewModel.validatePhone(model, (String) p1);
        default:
            return AuthenticationViewModel.applyCodeValidation(model, (Boolean) p1);
        }
    }
}
