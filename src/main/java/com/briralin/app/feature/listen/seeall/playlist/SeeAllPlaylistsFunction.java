/*
 * Routes single-argument callbacks to four static SeeAllPlaylistsFragment handlers, passing the
 * bound fragment first and the argument cast to the handler's parameter type, and returns the
 * handler's result.
 */
package com.briralin.app.feature.listen.seeall.playlist;

import androidx.paging.PagingData;

import com.briralin.model.arguments.listen.SeeAllPlaylistsArguments;
import com.briralin.model.listen.ListenDisplayItem;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument to one of {@link SeeAllPlaylistsFragment}'s handlers,
 * chosen by {@code caseIndex}.
 */
public final class SeeAllPlaylistsFunction implements Function1 {

    public final int caseIndex;
    public final SeeAllPlaylistsFragment fragment;

    public SeeAllPlaylistsFunction(SeeAllPlaylistsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only the cast guards the type: a Boolean reaching case 1 throws ClassCastException
        // before the handler runs. Index 3 and all unmatched values go to refreshOnSignal.
        switch (caseIndex) {
            case 0:
                return SeeAllPlaylistsFragment.onPlaylistItemClicked(fragment, (ListenDisplayItem) p1);
            case 1:
                return SeeAllPlaylistsFragment.navigateToDetailsFromArguments(fragment, (SeeAllPlaylistsArguments) p1);
            case 2:
                return SeeAllPlaylistsFragment.submitPagingData(fragment, (PagingData) p1);
            default:
                return SeeAllPlaylistsFragment.refreshOnSignal(fragment, (Boolean) p1);
        }
    }
}
