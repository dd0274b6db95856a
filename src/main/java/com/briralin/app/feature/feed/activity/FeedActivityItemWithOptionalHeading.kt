/*
 * Pairs an activity item with its heading; null hides the header.
 */
package com.briralin.app.feature.feed.activity

import com.briralin.domain.model.feed.FeedActivityItem

data class FeedActivityItemWithOptionalHeading(
    val feedActivityItem: FeedActivityItem,
    val optionalHeading: String?
)
