/*
 * Marks the view model as navigated to the feed. It then hands the forwarding instructions to the
 * activity through its delayed launch.
 */
package com.briralin.app

import com.briralin.app.feature.feed.FeedNavigationForwardingInstructions

class FeedForwardingHandler(private val activity: BriralinActivity) {
    suspend operator fun invoke(instructions: FeedNavigationForwardingInstructions) {
        activity.viewModel.onNavigatedToFeed()
        activity.launchWithDelay { handleFeedForwarding(activity, instructions) }
    }

    companion object {
        /**
         * Passes the instructions straight to the activity, with no view model update or delay.
         */
        internal fun handleFeedForwarding(
            activity: BriralinActivity,
            instructions: FeedNavigationForwardingInstructions,
        ) {
            activity.handleFeedForwardingInstructions(instructions)
        }
    }
}
