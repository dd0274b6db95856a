/*
 * Turns a view click into a call to a static handler on PrayerProgressButton or WorshipListening,
 * passing the clicked view and the stored action. Variant 0 goes to PrayerProgressButton. Variants
 * 1 to 3 go to onShareButtonClick, onVolumeClick and onPlaybackSpeedTvClick, and any other value
 * goes to onPlaybackSpeedIbClick.
 */
package com.briralin.app.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Function0 action;

    public ActionClickListener(Function0 function0, int variant) {
        this.variant = variant;
        this.action = function0;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PrayerProgressButton.invokeButtonClick(view, this.action);
                return;
            case 1:
                WorshipListening.onShareButtonClick(view, this.action);
                return;
            case 2:
                WorshipListening.onVolumeClick(view, this.action);
                return;
            case 3:
                WorshipListening.onPlaybackSpeedTvClick(view, this.action);
                return;
            default:
                WorshipListening.onPlaybackSpeedIbClick(view, this.action);
        }
    }
}
