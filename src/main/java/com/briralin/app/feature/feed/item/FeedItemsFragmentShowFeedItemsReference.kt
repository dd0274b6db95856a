/*
 * A suspending callback that hands each new snapshot of paging data to the fragment for display.
 */
package com.briralin.app.feature.feed.item

import androidx.paging.PagingData

internal class FeedItemsFragmentShowFeedItemsReference(
    private val fragment: FeedItemsFragment,
) : suspend (PagingData<FeedItemWithExtras>) -> Unit {
    override suspend fun invoke(data: PagingData<FeedItemWithExtras>) {
        fragment.showFeedItems(data)
    }
}
