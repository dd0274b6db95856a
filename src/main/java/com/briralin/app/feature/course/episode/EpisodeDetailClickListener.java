/*
 * Serves as the click listener for the episode player controls of an EpisodeDetailFragment,
 * forwarding the clicked View to one of eight static handlers chosen by type: close, minimise,
 * favourite, repeat mode, previous, next, playback speed and, for any other value, sleep timer.
 */
package com.briralin.app.feature.course.episode;

import android.view.View;

public final class EpisodeDetailClickListener implements View.OnClickListener {
    // Selects which fragment callback onClick() runs.
    public final int type;
    public final EpisodeDetailFragment fragment;

    public EpisodeDetailClickListener(EpisodeDetailFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Renumbering a case changes which handler every listener built with that type reaches, so
        // the numbers here and at each construction site must stay aligned.
        switch (type) {
            case 0:
                EpisodeDetailFragment.onCloseClicked(fragment, view);
                return;
            case 1:
                EpisodeDetailFragment.onMinimiseClicked(fragment, view);
                return;
            case 2:
                EpisodeDetailFragment.onFavoriteClicked(fragment, view);
                return;
            case 3:
                EpisodeDetailFragment.onRepeatModeClicked(fragment, view);
                return;
            case 4:
                EpisodeDetailFragment.onPreviousClicked(fragment, view);
                return;
            case 5:
                EpisodeDetailFragment.onNextClicked(fragment, view);
                return;
            case 6:
                EpisodeDetailFragment.onPlaybackSpeedClicked(fragment, view);
                return;
            // Values outside 0 to 6 all reach the sleep timer handler.
            default:
                EpisodeDetailFragment.onSleepTimerClicked(fragment, view);
                return;
        }
    }
}
