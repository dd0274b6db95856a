/*
 * Serves as the click listener for several views of SamplePassageReadingFragment. It forwards the
 * clicked View and the stored fragment to one of six static handlers picked by index. The handlers
 * come from initListeners, the close button setup and the daily worship completion check, so one
 * class covers views wired in separate setup steps.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits;

import android.view.View;

public final class PassageReadingClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int index;
    public final SamplePassageReadingFragment fragment;

    public PassageReadingClickListener(SamplePassageReadingFragment samplePassageReadingFragment, int i) {
        this.index = i;
        this.fragment = samplePassageReadingFragment;
    }

    @Override
    public final void onClick(View view) {
        // onClick returns nothing, so handlers act only through the fragment. Any index outside 0
        // to 4 runs initListeners$lambda$20.
        switch (this.index) {
            case 0:
                SamplePassageReadingFragment.initListeners$lambda$3(this.fragment, view);
                return;
            case 1:
                SamplePassageReadingFragment.closeButtonClickEvent$lambda$4(this.fragment, view);
                return;
            case 2:
                SamplePassageReadingFragment.checkDailyWorshipCompletion$lambda$21(this.fragment, view);
                return;
            case 3:
                SamplePassageReadingFragment.initListeners$lambda$18(this.fragment, view);
                return;
            case 4:
                SamplePassageReadingFragment.initListeners$lambda$19(this.fragment, view);
                return;
            default:
                SamplePassageReadingFragment.initListeners$lambda$20(this.fragment, view);
                return;
        }
    }
}
