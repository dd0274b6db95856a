/*
 * Builds and posts one local notification for group leaders. The title and message come from
 * string resources and go into NotificationDisplayData, and NotificationHelper's callback builds
 * the notification and posts it through NotificationManager under that data's id.
 */
package com.briralin.groups.scheduledwork

import android.content.Context
import android.app.NotificationManager
import androidx.core.content.ContextCompat
import com.briralin.groups.R
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationHelper
import com.briralin.util.notification.NotificationTypes

class ShowCourseOptInNotificationForGroupLeaders(
    private val appContext: Context,
    private val notificationHelper: NotificationHelper,
) {

    fun showNotification() {
        val title = appContext.getString(R.string.groups_courses_opt_in_notification_title)
        val message = appContext.getString(R.string.groups_courses_opt_in_notification_message)

        // The id is fixed, so posting again replaces the earlier notification instead of adding a
        // second one.
        val display = NotificationDisplayData(
            id = 345,
            title = title,
            message = message,
            type = NotificationTypes.GROUPS_COURSE_OPT_IN.type,
            payload = emptyMap(),
        )

        notificationHelper.createNotification(display) { builder ->
            val notification = builder.build()
            val notificationManager = ContextCompat.getSystemService(appContext, NotificationManager::class.java)
            // If NotificationManager comes back null, nothing is posted.
            notificationManager?.notify(display.id, notification)
        }
    }
}
