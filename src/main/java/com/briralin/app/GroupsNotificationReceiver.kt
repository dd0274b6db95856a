/*
 * Holds a BriralinActivity and passes each notification given to the suspending invoke on to that
 * activity's handler.
 */
package com.briralin.app

import com.briralin.util.notification.NotificationDisplayData

/** Class whose [invoke] dispatches to [BriralinActivity.onReceiveGroupsNotification]. */
internal class GroupsNotificationReceiver(private val activity: BriralinActivity) {
    /**
     * Completes only when onReceiveGroupsNotification returns.
     */
    suspend operator fun invoke(notification: NotificationDisplayData) {
        activity.onReceiveGroupsNotification(notification)
    }
}
