/*
 * A suspending callback that forwards each change in the loading flag to the fragment's loading
 * handler.
 */
package com.briralin.app.feature.feed.item

internal class FeedItemsFragmentLoadingFeedItemsReference(
    private val fragment: FeedItemsFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        fragment.onUpdateLoadingFeedItems(isLoading)
    }
}
