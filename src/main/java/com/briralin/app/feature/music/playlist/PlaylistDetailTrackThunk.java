/*
 * Captures a track, its list, a position and the owning playlist at construction so a
 * PlaylistDetailFragment handler can run later with no arguments; the case number picks between
 * two static validate-and-navigate handlers, both given the same five values in the same order.
 */
package com.briralin.app.feature.music.playlist;

import com.briralin.model.listen.Playlist;
import com.briralin.model.listen.Track;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards a bound track, track list, position and playlist to one of
 * {@link PlaylistDetailFragment}'s track handlers, chosen by {@code caseIndex}.
 */
public final class PlaylistDetailTrackThunk implements Function0 {

    public final int caseIndex;
    public final PlaylistDetailFragment fragment;

    public final Track track;
    /**
     * Only the array reference is stored, so changes made to its elements before invoke are seen
     * by the handler.
     */
    public final Track[] tracks;

    public final Playlist playlist;

    public final int position;

    public PlaylistDetailTrackThunk(PlaylistDetailFragment fragment, Track track, Track[] tracks, int position, Playlist playlist, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;

        this.track = track;
        this.tracks = tracks;
        this.position = position;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke() {
        // Index 1 and all other values go to validateTrackAndNavigate.
        switch (caseIndex) {
            case 0:
                return PlaylistDetailFragment.validateAndNavigatePlayTrack(
                        fragment, track, tracks, position, playlist
                );
            default:
                return PlaylistDetailFragment.validateTrackAndNavigate(
                        fragment, track, tracks, position, playlist
                );
        }
    }
}
