/*
 * Asks the fragment's host activity to show the notification permission dialog when the permission
 * is not yet granted. This works only if the activity implements NotificationPermissionHelper. A
 * suspending variant waits first, then makes the same check.
 */
package com.briralin.app.feature.feed

import androidx.fragment.app.Fragment
import com.briralin.util.helper.NotificationPermissionHelper
import kotlinx.coroutines.delay

class FeedNotificationPermissionHelper(
    private val fragment: Fragment,
) {
    /**
     * Null when the fragment is detached or the activity does not implement the helper, and then
     * no request is made.
     */
    private val notificationPermissionHelper: NotificationPermissionHelper?
        get() = fragment.activity as? NotificationPermissionHelper

    fun requestNotificationsPermissionIfNecessary() {
        notificationPermissionHelper?.run {
            if (!hasNotificationPermission()) {
                requestNotificationPermissionFromDialog(
                    false,
                )
            }
        }
    }

    suspend fun requestNotificationsPermissionIfNecessaryWithDelay() {
        delay(PERMISSION_REQUEST_DELAY)
        requestNotificationsPermissionIfNecessary()
    }

    companion object {
        /**
         * In milliseconds, because delay takes a Long in milliseconds.
         */
        private const val PERMISSION_REQUEST_DELAY = 1500L
    }
}
