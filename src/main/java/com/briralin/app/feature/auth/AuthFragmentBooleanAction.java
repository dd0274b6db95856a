/*
 * Wraps one of two static AuthFragment handlers as a no-argument function, with the fragment and a
 * boolean status bound at construction. Variant 0 picks handleStatusAction and any other value
 * picks handleDefaultStatusAction, and invoke returns that handler's result.
 */
package com.briralin.app.feature.auth;

import kotlin.jvm.functions.Function0;

public final class AuthFragmentBooleanAction implements Function0 {
    public final int variant;
    public final AuthFragment fragment;
    public final boolean status;

    public AuthFragmentBooleanAction(AuthFragment fragment, boolean status, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
        case 0:
            return AuthFragment.handleStatusAction(fragment, status);
        default:
            return AuthFragment.handleDefaultStatusAction(fragment, status);
        }
    }
}
