/*
 * Lets PrayerHabitFragment use one click listener class for four buttons. A code fixed at
 * construction picks the static handler, and each click passes the stored fragment and the clicked
 * view to it.
 */
package com.briralin.app.feature.dailyworship.prayerhabit;

import android.view.View;

public final class PrayerHabitClickListener implements View.OnClickListener {
    public final int classId;
    public final PrayerHabitFragment fragment;

    public PrayerHabitClickListener(PrayerHabitFragment prayerHabitFragment, int i) {
        this.classId = i;
        this.fragment = prayerHabitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 2 pick close, play and replay in that order. Code 3 and any other value,
        // negative ones included, fall through to onNextClick.
        switch (this.classId) {
            case 0:
                PrayerHabitFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                PrayerHabitFragment.onPlayClick(this.fragment, view);
                return;
            case 2:
                PrayerHabitFragment.onReplayClick(this.fragment, view);
                return;
            default:
                PrayerHabitFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
