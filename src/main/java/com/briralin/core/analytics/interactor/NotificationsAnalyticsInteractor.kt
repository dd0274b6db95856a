/*
 * Forwards a notification reminder tap to AnalyticsService as a NotificationReminderClickedEvent,
 * carrying the feature name and the id of the item within that feature, both unchanged.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.notifications.NotificationReminderClickedEvent

class NotificationsAnalyticsInteractor(
    private val analyticsService: AnalyticsService
) {
    fun sendNotificationReminderOpened(feature: String, featureItemId: String) {
        analyticsService.sendCustomEvent(
            NotificationReminderClickedEvent(
                feature = feature,
                featureItemId = featureItemId
            )
        )
    }
}
