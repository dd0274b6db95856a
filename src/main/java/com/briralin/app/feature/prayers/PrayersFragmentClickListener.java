/*
 * Turns a view click into a call on PrayersFragment, with the constructor index choosing which
 * click action runs.
 */
package com.briralin.app.feature.prayers;

import android.view.View;

public final class PrayersFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PrayersFragment fragment;

    public PrayersFragmentClickListener(PrayersFragment prayersFragment, int i) {
        this.caseIndex = i;
        this.fragment = prayersFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the add-prayer action; any other index runs
        // PrayersFragment$showPrayerTutorial$2.onTutorialClick.
        switch (this.caseIndex) {
            case 0:
                PrayersFragment.onAddPrayerClick(this.fragment, view);
                return;
            default:
                PrayersFragment$showPrayerTutorial$2.onTutorialClick(this.fragment, view);
                return;
        }
    }
}
