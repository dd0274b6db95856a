/*
 * Routes clicks from the passage intro dialog's buttons to static PassageIntroDialogFragment
 * handlers. Each handler receives the fragment and the clicked view.
 */
package com.briralin.app.feature.dailyworship.passage;

import android.view.View;

public final class PassageIntroClickListener implements View.OnClickListener {
    // Selects which click handler this instance forwards to.
    public final int variant;
    public final PassageIntroDialogFragment fragment;

    public PassageIntroClickListener(PassageIntroDialogFragment passageIntroDialogFragment, int i) {
        this.variant = i;
        this.fragment = passageIntroDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // 2 and any value other than 0 or 1 run the listen handler.
        switch (this.variant) {
            case 0:
                PassageIntroDialogFragment.onStartClicked(this.fragment, view);
                return;
            case 1:
                PassageIntroDialogFragment.onCloseClicked(this.fragment, view);
                return;
            default:
                PassageIntroDialogFragment.onListenClicked(this.fragment, view);
                return;
        }
    }
}
