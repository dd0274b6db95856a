/*
 * Binds a SavedStateHandle and a SeeAllStoriesFragment to one Function1: each call hands both,
 * followed by the cast argument, to the static result or navigation handler picked by the fixed
 * case number, and returns its result.
 */
package com.briralin.app.feature.listen.seeall.story;

import androidx.lifecycle.SavedStateHandle;

import com.briralin.model.listen.Story;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument, together with a {@link SavedStateHandle}, to one of
 * {@link SeeAllStoriesFragment}'s handlers, chosen by {@code caseIndex}.
 */
public final class SeeAllStoriesSavedStateFunction implements Function1 {

    public final int caseIndex;
    public final SavedStateHandle mHandle;

    public final SeeAllStoriesFragment mFragment;

    public SeeAllStoriesSavedStateFunction(SavedStateHandle handle, SeeAllStoriesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mHandle = handle;

        this.mFragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (caseIndex) {
            case 0:
                return SeeAllStoriesFragment.applyFavoriteResult(mHandle, mFragment, (Boolean) p);
            case 1:
                // The cast needs a boxed Long; an Integer argument, even 5, throws
                // ClassCastException.
                return SeeAllStoriesFragment.applyProgressResult(mHandle, mFragment, (Long) p);
            default:
                // Index 2 and every unmatched value navigate with a Story.
                return SeeAllStoriesFragment.handleNavigateToStory(mHandle, mFragment, (Story) p);
        }
    }
}
