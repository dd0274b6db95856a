/*
 * Routes View clicks to one of five static AuthFragment handlers, each receiving the bound
 * fragment and the clicked view. The variant is final and set at construction, so a listener
 * always calls the same handler.
 */
package com.briralin.app.feature.auth;

import android.view.View;

public final class AuthFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final AuthFragment fragment;

    public AuthFragmentClickListener(AuthFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
        case 0:
            AuthFragment.onSignInMethodClicked(fragment, v);
            return;
        case 1:
            AuthFragment.onFacebookLoginClicked(fragment, v);
            return;
        case 2:
            AuthFragment.onGoogleLoginClicked(fragment, v);
            return;
        case 3:
            AuthFragment.onCountryCodeClicked(fragment, v);
            return;
        // Reached by variant 4 and by every value outside 0 to 3.
        default:
            AuthFragment.onBackClicked(fragment, v);
            return;
        }
    }
}
