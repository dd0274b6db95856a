/*
 * Reports that a reminder push notification was opened, as the reminder_push_opened CustomEvent,
 * carrying the feature and the feature item id.
 */
package com.briralin.core.analytics.snowplow.events.notifications

import com.briralin.core.analytics.snowplow.CustomEvent

class NotificationReminderClickedEvent(
    private val feature: String,
    private val featureItemId: String
): CustomEvent {
    override val eventName = "reminder_push_opened"

    override val eventProperties: Map<String, String>
        get() = mapOf(
            "kingdom" to feature,
            "phylum" to featureItemId
        )
}
