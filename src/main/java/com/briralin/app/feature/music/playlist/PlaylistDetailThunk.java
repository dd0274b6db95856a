/*
 * Wraps six argument-free PlaylistDetailFragment actions, mostly opening the minimised player
 * after play or track events, as Function0 values; the case number fixed at construction chooses
 * the static action, which gets the bound fragment, and its result is returned.
 */
package com.briralin.app.feature.music.playlist;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link PlaylistDetailFragment}'s handlers, chosen by
 * {@code caseIndex}.
 */
public final class PlaylistDetailThunk implements Function0 {

    public final int caseIndex;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailThunk(PlaylistDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Four indexes, 0, 3, 4 and 5, open the minimised player from different triggers; 5 also
        // catches every unmatched index.
        switch (caseIndex) {
            case 0:
                return PlaylistDetailFragment.openMinimisedPlayerOnPlay(fragment);
            case 1:
                return PlaylistDetailFragment.resetMusicPositionAndUpdateReminder(fragment);
            case 2:
                return PlaylistDetailFragment.navigateBackFromBack(fragment);
            case 3:
                return PlaylistDetailFragment.openMinimisedPlayerOnTrackClick(fragment);
            case 4:
                return PlaylistDetailFragment.openMinimisedPlayerOnTrackPlay(fragment);
            default:
                return PlaylistDetailFragment.openMinimisedPlayerAfterPlay(fragment);
        }
    }
}
