/*
 * Binds the captured PagedFeedItemsViewModel to one of four helpers and runs that helper on
 * invoke. Case 0 calls a helper on a separate class, and the other three call paging-flow
 * factories on the view model class itself.
 */
package com.briralin.app.feature.feed.item;

import kotlin.jvm.functions.Function0;

// Function0 that forwards the captured PagedFeedItemsViewModel to one of its helpers, chosen by selector.
public final class PagedFeedItemsViewModelSupplier implements Function0 {

    // 0: loadSpacesAgain; 1: createFeedItemsPagingDataFlow; 2: createMutablePagingDataFlow; 3: createMappedPagingDataFlow.
    public final int selector;
    public final PagedFeedItemsViewModel viewModel;

    public PagedFeedItemsViewModelSupplier(PagedFeedItemsViewModel viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 to 2, not only 3, reaches createMappedPagingDataFlow. No result
        // is kept between calls, so each invoke runs the helper again.
        switch (selector) {
            case 0:
                return PagedFeedItemsViewModel$loadSpaces$1.loadSpacesAgain(viewModel);
            case 1:
                return PagedFeedItemsViewModel.createFeedItemsPagingDataFlow(viewModel);
            case 2:
                return PagedFeedItemsViewModel.createMutablePagingDataFlow(viewModel);
            default:
                return PagedFeedItemsViewModel.createMappedPagingDataFlow(viewModel);
        }
    }
}
