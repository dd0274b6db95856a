/*
 * Refreshes the feed activity count and discards any failure it throws.
 */
package com.briralin.app

class FeedActivityCountPoller(private val activity: BriralinActivity) {
    suspend operator fun invoke() {
        runCatching { activity.updateFeedActivityCount() }
    }
}
