/*
 * Keeps the activity's prayer notification count in step with the notifier.
 * observeNotificationCount collects the notifier's flow and passes each count to an observer's
 * invoke.
 */
package com.briralin.app

import com.briralin.model.prayers.NotificationCount
import kotlinx.coroutines.flow.collectLatest

class NotificationCountObserver(private val activity: BriralinActivity) {
    suspend operator fun invoke(notificationCount: NotificationCount) {
        activity.prayerNotificationCount = notificationCount.prayerCount
    }
}

suspend fun observeNotificationCount(activity: BriralinActivity) {
    val notificationCountFlow = activity.notificationCountNotifier.notificationCountFlow
    notificationCountFlow.collectLatest(NotificationCountObserver(activity)::invoke)
}
