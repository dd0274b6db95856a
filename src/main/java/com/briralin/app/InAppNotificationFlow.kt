/*
 * Collects notifications from the view model. It shows a banner only when the current destination
 * is outside the praying-experience and story-listening fragment sets.
 */
package com.briralin.app

import kotlinx.coroutines.flow.collectLatest

class InAppNotificationFlow(private val activity: BriralinActivity) {
    suspend operator fun invoke() {
        activity.viewModel.notificationFlow.collectLatest { notification ->
            if (activity.currentDestination !in BriralinActivity.PRAYING_EXPERIENCE_FRAGMENTS &&
                activity.currentDestination !in BriralinActivity.STORY_LISTENING_FRAGMENTS
            ) {
                activity.showNotificationBanner(notification)
            }
        }
    }
}
