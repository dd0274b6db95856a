/*
 * Maps clicks on the praying screen to PrivatePrayingFragment actions for close, add note and
 * finish, with the constructor index choosing one per instance.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.view.View;

public final class PrivatePrayingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PrivatePrayingFragment fragment;

    public PrivatePrayingClickListener(PrivatePrayingFragment privatePrayingFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayingFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 closes and 1 adds a note; finish is the fallback for 2 and any other index.
        switch (this.caseIndex) {
            case 0:
                PrivatePrayingFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                PrivatePrayingFragment.onAddNoteClick(this.fragment, view);
                return;
            default:
                PrivatePrayingFragment.onFinishClick(this.fragment, view);
                return;
        }
    }
}
