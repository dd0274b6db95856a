/*
 * Adapts a two-argument function that receives a String and a Bundle into a call on one of two
 * static AuthFragment result handlers. The variant fixed at construction picks the handler.
 */
package com.briralin.app.feature.auth;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class AuthFragmentResultListener implements Function2 {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentResultListener(AuthFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both casts happen before the switch, so wrong argument types fail the same way for
        // either variant.
        String p1Str = (String) p1;
        Bundle p2Bundle = (Bundle) p2;
        switch (variant) {
            case 0:
                return AuthFragment.onBackFromAddNameResult(fragment, p1Str, p2Bundle);
            default:
                return AuthFragment.onCountryResult(fragment, p1Str, p2Bundle);
        }
    }
}
