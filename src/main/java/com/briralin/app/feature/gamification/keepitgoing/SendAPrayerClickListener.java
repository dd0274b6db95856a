/*
 * Sends clicks on SendAPrayerFragment views to a static handler picked by the constructor's
 * selector. 0 goes to onCloseClick and every other value goes to onChoosePrayerClick, each
 * receiving the fragment and the clicked View.
 */
package com.briralin.app.feature.gamification.keepitgoing;

import android.view.View;

public final class SendAPrayerClickListener implements View.OnClickListener {
    public final int classId;
    public final SendAPrayerFragment fragment;

    public SendAPrayerClickListener(SendAPrayerFragment sendAPrayerFragment, int i) {
        this.classId = i;
        this.fragment = sendAPrayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SendAPrayerFragment.onCloseClick(this.fragment, view);
                return;
            default:
                SendAPrayerFragment.onChoosePrayerClick(this.fragment, view);
                return;
        }
    }
}
