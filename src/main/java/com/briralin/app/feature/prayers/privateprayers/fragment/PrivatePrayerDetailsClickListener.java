/*
 * Maps clicks on the prayer details screen to PrivatePrayerDetailsFragment actions; one class
 * covers back, menu, add-note and pray buttons, and the constructor index binds each instance to
 * one of them.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.view.View;

public final class PrivatePrayerDetailsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PrivatePrayerDetailsFragment fragment;

    public PrivatePrayerDetailsClickListener(PrivatePrayerDetailsFragment privatePrayerDetailsFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 are explicit; 3 and any other value, including out-of-range ones, run the
        // pray action.
        switch (this.caseIndex) {
            case 0:
                PrivatePrayerDetailsFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PrivatePrayerDetailsFragment.onMenuClick(this.fragment, view);
                return;
            case 2:
                PrivatePrayerDetailsFragment.onAddNoteClick(this.fragment, view);
                return;
            default:
                PrivatePrayerDetailsFragment.onPrayClick(this.fragment, view);
                return;
        }
    }
}
