/*
 * Dispatches clicks for PrayerPlayerView. Variant 0 goes to dispatchPlayingStateClick and any
 * other value to dispatchDeleteRecordingClick, each given the player and the clicked view.
 */
package com.briralin.app.views;

import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public final int variant;
    public final PrayerPlayerView player;

    public PlayerClickListener(PrayerPlayerView prayerPlayerView, int variant) {
        this.variant = variant;
        this.player = prayerPlayerView;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PrayerPlayerView.dispatchPlayingStateClick(this.player, view);
                return;
            default:
                PrayerPlayerView.dispatchDeleteRecordingClick(this.player, view);
        }
    }
}
