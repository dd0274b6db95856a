/*
 * Routes like taps on a feed item to the fragment.
 */
package com.briralin.app.feature.feed.item

internal class FeedItemsFragmentLikeReference(
    private val fragment: FeedItemsFragment,
) : Function1<FeedItemWithExtras, Unit> by fragment::onClickLike
