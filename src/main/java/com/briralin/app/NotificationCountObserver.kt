package com.briralin.app

import com.briralin.model.prayers.NotificationCount

class NotificationCountObserver(private val activity: BriralinActivity) {
    suspend operator fun invoke(notificationCount: NotificationCount) {
        // Overwrites the stored value with the latest prayer count rather than adding to it.
        activity.prayerNotificationCount = notificationCount.prayerCount
    }
}
