/*
 * Turns one PlaylistDetailFragment into several click listeners: the case number chosen at
 * construction picks back navigation, share or play, and the clicked View is passed through to
 * that static handler.
 */
package com.briralin.app.feature.music.playlist;

import android.view.View;

/**
 * {@code View.OnClickListener} that forwards clicks to one of
 * {@link PlaylistDetailFragment}'s click handlers, chosen by {@code caseIndex}.
 */
public final class PlaylistDetailClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailClickListener(PlaylistDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 2 and any other unmatched value start play; onClick returns nothing, so each case
        // ends with break.
        switch (caseIndex) {
            case 0:
                PlaylistDetailFragment.navigateBackOnClick(fragment, v);
                break;
            case 1:
                PlaylistDetailFragment.onShareClick(fragment, v);
                break;
            default:
                PlaylistDetailFragment.onPlayButtonClick(fragment, v);
                break;
        }
    }
}
