/*
 * Collects ten single-argument PlaylistDetailFragment callbacks, from item, error and refresh
 * signals to navigation events, user role, track list and playlist updates, behind one Function1.
 * The fixed case number picks a static handler, which gets the bound fragment and the argument
 * cast to its parameter type; invoke returns that handler's result.
 */
package com.briralin.app.feature.music.playlist;

import com.briralin.model.arguments.listen.PlaylistDetailArguments;
import com.briralin.model.listen.Playlist;
import com.briralin.model.user.UserRoleUIState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument to one of {@link PlaylistDetailFragment}'s handlers,
 * chosen by {@code caseIndex}.
 */
public final class PlaylistDetailFunction implements Function1 {

    public final int caseIndex;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailFunction(PlaylistDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 and 6 both take a String and 1 and 2 both a Boolean, so a wrong index within
        // those pairs passes the cast; other mismatches throw ClassCastException.
        switch (caseIndex) {
            case 0:
                return PlaylistDetailFragment.onCurrentItemChanged(fragment, (String) p1);
            case 1:
                return PlaylistDetailFragment.showErrorIfTrue(fragment, (Boolean) p1);
            case 2:
                return PlaylistDetailFragment.refreshOnTrue(fragment, (Boolean) p1);
            case 3:
                return PlaylistDetailFragment.setUpViewsOnCreated(fragment, (PlaylistDetailArguments) p1);
            case 4:
                // The argument here is a callback handed on, not run, by this adapter.
                return PlaylistDetailFragment.onNavigationEvent(fragment, (Function0) p1);
            case 5:
                return PlaylistDetailFragment.navigateToTrackDetailEvent(fragment, (PlaylistDetailNavigationDetails) p1);
            case 6:
                return PlaylistDetailFragment.showUnlockDialogOnEvent(fragment, (String) p1);
            case 7:
                return PlaylistDetailFragment.onUserRoleChanged(fragment, (UserRoleUIState) p1);
            case 8:
                return PlaylistDetailFragment.onTracksChanged(fragment, (List) p1);
            default:
                return PlaylistDetailFragment.onPlaylistLoaded(fragment, (Playlist) p1);
        }
    }
}
