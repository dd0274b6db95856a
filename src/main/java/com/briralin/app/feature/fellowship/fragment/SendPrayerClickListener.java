/*
 * Routes clicks on the send-prayer screen to the fragment by the kind set at construction: 0 send,
 * 1 back and any other value share, each handler receiving the fragment and the clicked view.
 */
package com.briralin.app.feature.fellowship.fragment;

import android.view.View;

public final class SendPrayerClickListener implements View.OnClickListener {
    public final int kind;
    public final SendPrayerFragment fragment;

    public SendPrayerClickListener(SendPrayerFragment sendPrayerFragment, int i) {
        this.kind = i;
        this.fragment = sendPrayerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SendPrayerFragment.onSendClick(this.fragment, view);
                return;
            case 1:
                SendPrayerFragment.onBackClick(this.fragment, view);
                return;
            default:
                SendPrayerFragment.onShareClick(this.fragment, view);
                return;
        }
    }
}
