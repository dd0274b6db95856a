/*
 * Binds the captured fragment to one of four static helpers and runs that helper only when invoke
 * is called. The selector, fixed at construction, picks the helper, and the fragment is the only
 * argument passed.
 */
package com.briralin.app.feature.feed.activity;

import kotlin.jvm.functions.Function0;

// Function0 that forwards to one of the FeedActivityFragment helpers, chosen by selector.
public final class FeedActivityFragmentSupplier implements Function0 {

    // 0: onClickFeedActivityItem hideLoadingIndicator; 1: createBibleHubParameters;
    // 2: createFeedActivityItemRecyclerAdapter; 3: newFeedNotificationPermissionHelper.
    public final int selector;
    public final FeedActivityFragment fragment;

    public FeedActivityFragmentSupplier(FeedActivityFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Case 0 calls a helper on a separate class rather than on FeedActivityFragment
            // itself, still passing the captured fragment.
            case 0:
                return FeedActivityFragment$onClickFeedActivityItem$1$1.hideLoadingIndicator(fragment);
            case 1:
                return FeedActivityFragment.createBibleHubParameters(fragment);
            case 2:
                return FeedActivityFragment.createFeedActivityItemRecyclerAdapter(fragment);
            // Every selector other than 0 to 2, including negatives, reaches
            // newFeedNotificationPermissionHelper.
            default:
                return FeedActivityFragment.newFeedNotificationPermissionHelper(fragment);
        }
    }
}
