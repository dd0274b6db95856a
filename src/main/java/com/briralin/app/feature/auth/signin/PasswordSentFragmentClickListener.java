/*
 * Sends clicks to the bound PasswordSentFragment: variant 0 runs onNavigationClicked and every
 * other value runs onDoneClicked. Each handler receives the clicked view.
 */
package com.briralin.app.feature.auth.signin;

import android.view.View;

public final class PasswordSentFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final PasswordSentFragment fragment;

    public PasswordSentFragmentClickListener(PasswordSentFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
        case 0:
            PasswordSentFragment.onNavigationClicked(fragment, v);
            return;
        default:
            PasswordSentFragment.onDoneClicked(fragment, v);
            return;
        }
    }
}
