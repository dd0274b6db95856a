/*
 * Exposes four argument-free SeeAllPlaylistsFragment helpers as Function0 values; the case number
 * set at construction fixes which static helper gets the bound fragment, and invoke returns that
 * helper's result.
 */
package com.briralin.app.feature.listen.seeall.playlist;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link SeeAllPlaylistsFragment}'s handlers, chosen by
 * {@code caseIndex}.
 */
public final class SeeAllPlaylistsThunk implements Function0 {

    public final int caseIndex;
    public final SeeAllPlaylistsFragment fragment;

    public SeeAllPlaylistsThunk(SeeAllPlaylistsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Case 3 is the fallback for every index outside 0 to 2, so 3, 5 and -1 all read the
        // category id.
        switch (caseIndex) {
            case 0:
                return SeeAllPlaylistsFragment.isInternetAvailable(fragment);
            case 1:
                return SeeAllPlaylistsFragment.navigateToPlaylistDetail(fragment);
            case 2:
                return SeeAllPlaylistsFragment.listenSeeAllViewModelParameters(fragment);
            default:
                return SeeAllPlaylistsFragment.getCategoryIdFromArgs(fragment);
        }
    }
}
