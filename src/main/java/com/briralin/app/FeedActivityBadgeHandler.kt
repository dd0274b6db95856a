/*
 * Passes each count to the activity's feed activity badge display.
 */
package com.briralin.app

internal class FeedActivityBadgeHandler(
    private val receiver: BriralinActivity
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(count: Int) {
        receiver.showFeedActivityBadge(count)
    }
}
