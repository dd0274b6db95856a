/*
 * Routes the groups view-all tap to the fragment's handler.
 */
package com.briralin.app.feature.feed.item

internal class FeedItemsFragmentGroupsViewAllReference(
    private val fragment: FeedItemsFragment,
) : Function0<Unit> by fragment::onClickGroupsViewAll
