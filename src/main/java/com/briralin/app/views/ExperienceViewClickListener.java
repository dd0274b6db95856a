/*
 * Routes clicks on PrayingExperienceView controls: variant 0 to onCompletePrayerClick, any other
 * value to onEditNotesClickLambda.
 */
package com.briralin.app.views;

import android.view.View;

public final class ExperienceViewClickListener implements View.OnClickListener {
    public final int variant;
    public final PrayingExperienceView view;

    public ExperienceViewClickListener(PrayingExperienceView prayingExperienceView, int variant) {
        this.variant = variant;
        this.view = prayingExperienceView;
    }

    /**
     * The field named view holds the host PrayingExperienceView, while this parameter of the same
     * name is the clicked view; both are passed on.
     */
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PrayingExperienceView.onCompletePrayerClick(this.view, view);
                return;
            default:
                PrayingExperienceView.onEditNotesClickLambda(this.view, view);
        }
    }
}
