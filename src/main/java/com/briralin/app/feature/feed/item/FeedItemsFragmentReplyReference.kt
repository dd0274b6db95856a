/*
 * Routes reply taps on a feed item to the fragment.
 */
package com.briralin.app.feature.feed.item

internal class FeedItemsFragmentReplyReference(
    private val fragment: FeedItemsFragment,
) : Function1<FeedItemWithExtras, Unit> by fragment::onClickReply
