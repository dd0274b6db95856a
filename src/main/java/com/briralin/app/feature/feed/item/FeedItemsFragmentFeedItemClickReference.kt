/*
 * Routes feed item clicks to the fragment's click handler.
 */
package com.briralin.app.feature.feed.item

internal class FeedItemsFragmentFeedItemClickReference(
    private val fragment: FeedItemsFragment,
) : Function1<FeedItemWithExtras, Unit> by fragment::onClickFeedItem
