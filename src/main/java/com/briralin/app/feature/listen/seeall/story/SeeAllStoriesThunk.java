/*
 * Exposes nine argument-free SeeAllStoriesFragment helpers, for navigation, network checks,
 * argument reads and view-model parameters, as Function0 values; each instance keeps its fragment
 * and case number for life and returns whatever the chosen static helper returns.
 */
package com.briralin.app.feature.listen.seeall.story;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link SeeAllStoriesFragment}'s handlers, chosen by
 * {@code caseIndex}.
 */
public final class SeeAllStoriesThunk implements Function0 {

    public final int caseIndex;
    public final SeeAllStoriesFragment fragment;

    public SeeAllStoriesThunk(SeeAllStoriesFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 1 and 8 both run network checks and 2 and 7 both navigate if added; only the
        // index tells them apart.
        switch (caseIndex) {
            case 0:
                return SeeAllStoriesFragment.navigateToStoryDetailFromObserver(fragment);
            case 1:
                return SeeAllStoriesFragment.isDownloadsNetworkAvailable(fragment);
            case 2:
                return SeeAllStoriesFragment.navigateToStoryDetailIfAdded(fragment);
            case 3:
                return SeeAllStoriesFragment.readCategoryId(fragment);
            case 4:
                return SeeAllStoriesFragment.readStoryId(fragment);
            case 5:
                return SeeAllStoriesFragment.createViewModelParameters(fragment);
            case 6:
                return SeeAllStoriesFragment.readCategoryName(fragment);
            case 7:
                return SeeAllStoriesFragment.navigateToDetailsIfAdded(fragment);
            default:
                // Index 8 and any value outside 0 to 7 run this check.
                return SeeAllStoriesFragment.isPaginatedNetworkAvailable(fragment);
        }
    }
}
