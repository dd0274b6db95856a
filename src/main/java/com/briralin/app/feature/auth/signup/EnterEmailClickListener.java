/*
 * Dispatches a click to EnterEmailFragment's continue or back handler, selected by the stored id,
 * passing the stored fragment and the clicked view.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

public final class EnterEmailClickListener implements View.OnClickListener {
    public final int id;
    public final EnterEmailFragment fragment;

    public EnterEmailClickListener(EnterEmailFragment enterEmailFragment, int i) {
        this.id = i;
        this.fragment = enterEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is continue; 1 and every other value, including negatives, is back.
        switch (this.id) {
            case 0:
                EnterEmailFragment.onContinueClicked(this.fragment, view);
                return;
            default:
                EnterEmailFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
