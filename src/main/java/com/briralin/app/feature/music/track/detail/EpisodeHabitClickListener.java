/*
 * Routes view clicks to one of four static handlers on EpisodeHabitDetailFragment, passing the
 * fragment stored at construction and the clicked view. The constructor's int decides which
 * handler runs, so several listeners can share this one class.
 */
package com.briralin.app.feature.music.track.detail;

import android.view.View;

public final class EpisodeHabitClickListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final EpisodeHabitDetailFragment fragment;

    public EpisodeHabitClickListener(EpisodeHabitDetailFragment episodeHabitDetailFragment, int i) {
        this.caseId = i;
        this.fragment = episodeHabitDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 2 map to fixed handlers, and every other caseId, for example 3 or 7, reaches
        // bindListeners$lambda$27$lambda$29. No branch returns a value or keeps state.
        switch (this.caseId) {
            case 0:
                EpisodeHabitDetailFragment.bindListeners$lambda$27$lambda$9(this.fragment, view);
                return;
            case 1:
                EpisodeHabitDetailFragment.bindListeners$lambda$27$lambda$26(this.fragment, view);
                return;
            case 2:
                EpisodeHabitDetailFragment.bindListeners$lambda$27$lambda$10(this.fragment, view);
                return;
            default:
                EpisodeHabitDetailFragment.bindListeners$lambda$27$lambda$29(this.fragment, view);
                return;
        }
    }
}
