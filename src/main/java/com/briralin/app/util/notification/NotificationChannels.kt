/*
 * Declares each notification channel the app registers: a fixed channel id, a string resource for
 * the visible name, and importance and badge settings.
 */
package com.briralin.app.util.notification

import android.app.NotificationManager
import androidx.annotation.StringRes
import com.briralin.app.R

/**
 * Importance defaults to IMPORTANCE_DEFAULT and badges default to shown. No entry overrides
 * either, so all five channels use those values.
 */
enum class NotificationChannels(
    val channelId: String,
    @StringRes val channelName: Int,
    val importance: Int = NotificationManager.IMPORTANCE_DEFAULT,
    val shouldShowBadge: Boolean = true,
) {
    FELLOWSHIP_NOTIFICATION_CHANNEL(
        channelId = "fellowshipNotificationChannel",
        channelName = R.string.fellowship_notification_channel_name,
    ),
    PRAYERS_NOTIFICATION_CHANNEL(
        channelId = "prayersNotificationChannel",
        channelName = R.string.prayers_notification_channel_name,
    ),
    GROUP_NOTIFICATIONS_CHANNEL(
        channelId = "groupsNotificationChannel",
        channelName = R.string.groups_notification_channel_name,
    ),
    FEED_NOTIFICATIONS_CHANNEL(
        channelId = "feedNotificationChannel",
        channelName = R.string.feed_notification_channel_name,
    ),

    /**
     * No notification type maps to this id in NotificationHelperImpl's lookup, but
     * setupNotificationChannels still registers it along with every other entry.
     */
    FOREGROUND_SERVICE_NOTIFICATIONS_CHANNEL(
        channelId = "foregroundServiceNotificationsChannel",
        channelName = R.string.foreground_service_notification_channel_name,
    ),
}
