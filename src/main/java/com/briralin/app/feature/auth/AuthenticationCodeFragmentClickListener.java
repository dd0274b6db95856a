/*
 * Sends View clicks to either the back or the resend handler of the bound
 * AuthenticationCodeFragment. Variant 0 selects onBackClicked, every other value selects
 * onResendClicked, and the clicked view is passed through.
 */
package com.briralin.app.feature.auth;

import android.view.View;

public final class AuthenticationCodeFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final AuthenticationCodeFragment fragment;

    public AuthenticationCodeFragmentClickListener(AuthenticationCodeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
        case 0:
            AuthenticationCodeFragment.onBackClicked(fragment, v);
            return;
        default:
            AuthenticationCodeFragment.onResendClicked(fragment, v);
            return;
        }
    }
}
