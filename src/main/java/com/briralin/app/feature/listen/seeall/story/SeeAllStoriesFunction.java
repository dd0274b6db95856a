/*
 * Gathers eleven single-argument SeeAllStoriesFragment callbacks, covering downloads, paging,
 * tags, favourites and story detail, behind one Function1. The case number set at construction
 * picks a static handler, which receives the bound fragment and the argument cast to that
 * handler's parameter type; invoke returns the handler's result.
 */
package com.briralin.app.feature.listen.seeall.story;

import androidx.paging.PagingData;

import com.briralin.model.arguments.listen.SeeAllStoriesArguments;
import com.briralin.model.listen.ListenDisplayItem;
import com.briralin.model.listen.StoryDetail;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument to one of {@link SeeAllStoriesFragment}'s handlers,
 * chosen by {@code caseIndex}.
 */
public final class SeeAllStoriesFunction implements Function1 {

    public final int caseIndex;
    public final SeeAllStoriesFragment fragment;

    public SeeAllStoriesFunction(SeeAllStoriesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Several cases share an argument type, such as Boolean for 2, 5 and 9, so the cast cannot
        // catch an instance built with the wrong index among them; a different type throws
        // ClassCastException.
        switch (caseIndex) {
            case 0:
                return SeeAllStoriesFragment.onDownloadItemClicked(fragment, (ListenDisplayItem) p1);
            case 1:
                return SeeAllStoriesFragment.onDownloadDeleteRequested(fragment, (String) p1);
            case 2:
                return SeeAllStoriesFragment.onDownloadsRefreshRequested(fragment, (Boolean) p1);
            case 3:
                // The argument here is itself a callback, passed on to runWhenResumed without
                // being invoked here.
                return SeeAllStoriesFragment.runWhenResumed(fragment, (Function0) p1);
            case 4:
                return SeeAllStoriesFragment.submitPagingData(fragment, (PagingData) p1);
            case 5:
                return SeeAllStoriesFragment.refreshPagingAdapter(fragment, (Boolean) p1);
            case 6:
                return SeeAllStoriesFragment.onPaginatedItemClicked(fragment, (ListenDisplayItem) p1);
            case 7:
                return SeeAllStoriesFragment.navigateToDetailsOnArguments(fragment, (SeeAllStoriesArguments) p1);
            case 8:
                return SeeAllStoriesFragment.submitTags(fragment, (List) p1);
            case 9:
                return SeeAllStoriesFragment.invalidateOnFavoriteChange(fragment, (Boolean) p1);
            default:
                // Index 10 and every value outside 0 to 9 land here.
                return SeeAllStoriesFragment.onStoryDetailLoaded(fragment, (StoryDetail) p1);
        }
    }
}
