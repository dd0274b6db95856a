/*
 * Routes taps on a groups space to the fragment's handler.
 */
package com.briralin.app.feature.feed.item

import com.briralin.domain_groups.model.space.Space

internal class FeedItemsFragmentGroupsSpaceReference(
    private val fragment: FeedItemsFragment,
) : Function1<Space, Unit> by fragment::onClickGroupsSpace
