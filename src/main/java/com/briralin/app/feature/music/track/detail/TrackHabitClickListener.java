/*
 * Click listener that forwards the clicked view and a stored TrackHabitDetailFragment to one of
 * three static onViewCreated handlers, chosen by the int fixed at construction.
 */
package com.briralin.app.feature.music.track.detail;

import android.view.View;

public final class TrackHabitClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final TrackHabitDetailFragment fragment;

    public TrackHabitClickListener(TrackHabitDetailFragment trackHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = trackHabitDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 picks onViewCreated$lambda$11 and 1 picks onViewCreated$lambda$10. 2 and every
        // other value fall to onViewCreated$lambda$12.
        switch (this.caseId) {
            case 0:
                TrackHabitDetailFragment.onViewCreated$lambda$11(this.fragment, view);
                return;
            case 1:
                TrackHabitDetailFragment.onViewCreated$lambda$10(this.fragment, view);
                return;
            default:
                TrackHabitDetailFragment.onViewCreated$lambda$12(this.fragment, view);
                return;
        }
    }
}
