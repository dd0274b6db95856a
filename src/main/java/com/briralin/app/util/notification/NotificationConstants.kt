/*
 * Holds the Bundle keys under which notification deep links pass arguments.
 */
package com.briralin.app.util.notification

object NotificationConstants {
    object ArgumentFields {
        const val NOTIFICATION_PRAYER_ID = "notificationPrayerId"
        const val NOTIFICATION_DATA = "notificationData"
    }
}
