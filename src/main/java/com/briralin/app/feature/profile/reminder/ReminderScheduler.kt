/*
 * Contract for placing, moving and removing reminder alarms and their tray notifications; isExact
 * defaults to true, so callers get exact alarms unless they ask otherwise.
 */
package com.briralin.app.feature.profile.reminder

import android.content.Context
import com.briralin.model.reminder.Reminder

interface ReminderScheduler {

    fun cancelReminder(context: Context, reminder: Reminder)

    fun removeReminderNotification(context: Context, notificationId: Int)

    fun rescheduleReminder(
        context: Context,
        reminder: Reminder,
        day: Int,
        isExact: Boolean = true
    )

    fun scheduleReminder(
        context: Context,
        reminder: Reminder,
        isExact: Boolean = true
    )
}
