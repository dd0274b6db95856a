/*
 * Holds the reminder interaction schema name and the strings that its action, reminder type and
 * content type fields take.
 */
package com.briralin.core.analytics.snowplow.constants

object ReminderAnalyticsConstants {
    // Schema
    const val REMINDER_INTERACTION = "reminder_interaction"

    // Action values
    const val ACTION_CREATED = "created"
    const val ACTION_EDITED = "edited"
    const val ACTION_DELETED = "deleted"
    const val ACTION_ACTIVATED = "activated"
    const val ACTION_DEACTIVATED = "deactivated"

    // Reminder type values
    const val TYPE_WAKE_UP = "wake_up"
    const val TYPE_WIND_DOWN = "wind_down"

    // Content type values
    const val CONTENT_DAILY_WORSHIP = "daily_worship"
    /**
     * This has the same string as ListenAnalyticsConstants.MUSIC.
     */
    const val CONTENT_MUSIC = "music"
    const val CONTENT_MEDITATION = "meditation"
}
