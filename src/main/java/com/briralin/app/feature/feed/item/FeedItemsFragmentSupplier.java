/*
 * Binds the captured FeedItemsFragment to one of nine static helpers and runs that helper on
 * invoke. Some helpers live on FeedItemsFragment and others on two separate classes, and each
 * receives only the fragment.
 */
package com.briralin.app.feature.feed.item;

import kotlin.jvm.functions.Function0;

// Function0 that forwards to one of the FeedItemsFragment helpers, chosen by selector.
public final class FeedItemsFragmentSupplier implements Function0 {

    // 0: scrollFeedToTop; 1: hideLoadingIndicator; 2: hideLoadingIndicatorSafely; 3: hideMinimisedPlayer;
    // 4: showMinimisedPlayer; 5: createBibleHubParameters; 6: createFeedItemRecyclerAdapter;
    // 7: createFeedTutorialOrchestratorCreator; 8: createTutorialOrchestrator.
    public final int selector;
    public final FeedItemsFragment fragment;

    public FeedItemsFragmentSupplier(FeedItemsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // Case 0 lives on a separate class from the other fragment helpers, but it still
                // receives the captured fragment.
                return FeedItemsFragment$initObservers$2.scrollFeedToTop(fragment);
            case 1:
                // Cases 1 and 2 call helpers on the same class and differ only in which hide
                // method runs.
                return FeedItemsFragment$onClickAnnotationFeedItem$1$1.hideLoadingIndicator(fragment);
            case 2:
                return FeedItemsFragment$onClickAnnotationFeedItem$1$1.hideLoadingIndicatorSafely(fragment);
            case 3:
                return FeedItemsFragment.hideMinimisedPlayer(fragment);
            case 4:
                return FeedItemsFragment.showMinimisedPlayer(fragment);
            case 5:
                return FeedItemsFragment.createBibleHubParameters(fragment);
            case 6:
                return FeedItemsFragment.createFeedItemRecyclerAdapter(fragment);
            case 7:
                return FeedItemsFragment.createFeedTutorialOrchestratorCreator(fragment);
            default:
                // Every selector other than 0 to 7 reaches createTutorialOrchestrator, so 8 and
                // out-of-range values behave the same.
                return FeedItemsFragment.createTutorialOrchestrator(fragment);
        }
    }
}
