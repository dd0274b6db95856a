package com.briralin.domain.usecase.notification

import android.app.Notification
import com.briralin.util.notification.NotificationDisplayData

/**
 * Shows a notification to the user (via [ShowNotification]) and forwards its data via [ForwardNotification].
 */
class ShowAndForwardNotification(
    private val showNotification: ShowNotification,
    private val forwardNotification: ForwardNotification,
) {
    suspend operator fun invoke(
        notification: Notification,
        notificationDisplayData: NotificationDisplayData,
    ) {
        // The display data's id is reused as the shown notification's id.
        showNotification(notification, notificationDisplayData.id)
        // Runs only after showing returns; an exception from showing skips forwarding.
        forwardNotification(notificationDisplayData)
    }
}
