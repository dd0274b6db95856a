/*
 * Turns a Reminder's hour, minute and repeat days into one AlarmManager broadcast per day, each
 * aimed at NotificationReceiver. scheduleReminder finds the next occurrence of each day from
 * dateTimeService's clock, rescheduleReminder sets the same time seven days after today, and
 * cancelReminder removes the per-day alarms. Each alarm is keyed by a request code built from the
 * reminder id, time and day. Scheduling again therefore replaces the earlier alarm, and cancelling
 * rebuilds the same PendingIntent.
 */
package com.briralin.app.feature.profile.reminder

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.getSystemService
import com.briralin.model.reminder.Reminder
import com.briralin.util.service.DateTimeService
import java.util.Calendar

class ReminderAlarmScheduler(
    private val dateTimeService: DateTimeService
) : ReminderScheduler {

    override fun cancelReminder(context: Context, reminder: Reminder) {
        val alarmManager = context.getSystemService<AlarmManager>() ?: return
        val notificationIntent = Intent(context, NotificationReceiver::class.java)

        // The intent carries no extras, which is enough because extras are not compared when
        // PendingIntents are matched; the receiver class plus each day's request code picks out
        // the alarm set for that day.
        reminder.repeatDays.forEach { dayNumber ->
            alarmManager.cancel(
                getPendingIntent(
                    context,
                    reminder,
                    dayNumber.toInt(),
                    notificationIntent
                )
            )
        }
    }

    /**
     * Removes notification from NotificationsTray if it's still present
     */
    override fun removeReminderNotification(context: Context, notificationId: Int) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.cancel(notificationId)
    }

    /**
     * The date comes from today, not from day: on Wednesday at 10:00 a 09:00 reminder lands on
     * next Wednesday at 09:00, and day only goes into the extra and the request code.
     */
    override fun rescheduleReminder(
        context: Context,
        reminder: Reminder,
        day: Int,
        isExact: Boolean
    ) {
        val calendar = getReminderCalendar(reminder)
        // add 7 days delay
        calendar.add(Calendar.DAY_OF_YEAR, WEEK)

        val notificationIntent = Intent(context, NotificationReceiver::class.java).apply {
            putExtra("keyReminder", reminder.id)
            putExtra("keyReminderDayOfWeek", day)
        }

        scheduleAlarm(context, reminder, day, notificationIntent, calendar.timeInMillis, isExact)
    }

    override fun scheduleReminder(context: Context, reminder: Reminder, isExact: Boolean) {
        val notificationIntent = Intent(context, NotificationReceiver::class.java).apply {
            putExtra("keyReminder", reminder.id)
        }

        val now = Calendar.getInstance().apply {
            timeInMillis = dateTimeService.now().toInstant().toEpochMilli()
        }

        // One intent is reused for every day; its day extra is overwritten just before each alarm
        // is set.
        reminder.repeatDays.forEach { day ->
            var scheduledDayOfWeek = day.toInt() + 1

            // Adding one maps a day number onto Calendar's 1-to-7 weekdays, so 3 becomes 4
            // (WEDNESDAY), and a result of 8 wraps to SUNDAY.
            if (scheduledDayOfWeek == Calendar.SATURDAY + 1) {
                scheduledDayOfWeek = Calendar.SUNDAY
            }

            val reminderCalendar = getReminderCalendar(reminder).apply {
                // With a Sunday-first week, setting DAY_OF_WEEK stays inside the current
                // Sunday-to-Saturday week, which is why earlier weekdays need the bump below.
                firstDayOfWeek = Calendar.SUNDAY
                set(Calendar.DAY_OF_WEEK, scheduledDayOfWeek)
            }

            // Example: on Thursday (5) a Tuesday (3) reminder would land two days back, so it
            // moves to next Tuesday.
            if (scheduledDayOfWeek < now.get(Calendar.DAY_OF_WEEK)) {
                reminderCalendar.add(Calendar.DAY_OF_YEAR, WEEK)
            }

            val alarmTime = reminderCalendar.timeInMillis

            // A later weekday, or a time later today, is scheduled directly; the same weekday with
            // its time already passed falls to the else branch, which moves it one week on.
            if (now.timeInMillis <= alarmTime) {
                notificationIntent.putExtra(
                    "keyReminderDayOfWeek",
                    day.toInt()
                )

                scheduleAlarm(
                    context,
                    reminder,
                    day.toInt(),
                    notificationIntent,
                    alarmTime,
                    isExact
                )
            } else if (now.get(Calendar.YEAR) == reminderCalendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == reminderCalendar.get(Calendar.DAY_OF_YEAR)
            ) {
                // If it's the same day as the notification will trigger
                // reschedule from now on
                rescheduleReminder(
                    context,
                    reminder,
                    day.toInt(),
                    isExact
                )
            }
        }
    }

    private fun scheduleAlarm(
        context: Context,
        reminder: Reminder,
        dayNumber: Int,
        notificationIntent: Intent,
        alarmTime: Long,
        isExact: Boolean
    ) {
        val alarmManager = context.getSystemService<AlarmManager>() ?: return
        val pendingIntent = getPendingIntent(
            context,
            reminder,
            dayNumber,
            notificationIntent
        )

        // Inexact alarms may be deferred by the system but can still fire while the device is
        // idle.
        if (!isExact) {
            AlarmManagerCompat.setAndAllowWhileIdle(
                alarmManager,
                AlarmManager.RTC_WAKEUP,
                alarmTime,
                pendingIntent
            )

            return
        }

        // Below Android 12 no permission check applies; from 12 on, if canScheduleExactAlarms is
        // false, no alarm is set for this day at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            setUpExactAlarm(alarmManager, alarmTime, pendingIntent)
        } else if (alarmManager.canScheduleExactAlarms()) {
            setUpExactAlarm(alarmManager, alarmTime, pendingIntent)
        }
    }

    @SuppressLint("MissingPermission")
    private fun setUpExactAlarm(
        alarmManager: AlarmManager,
        alarmTime: Long,
        pendingIntent: PendingIntent
    ) {
        AlarmManagerCompat.setExactAndAllowWhileIdle(
            alarmManager,
            AlarmManager.RTC_WAKEUP,
            alarmTime,
            pendingIntent
        )
    }

    /**
     * Seconds are zeroed, but milliseconds are kept from the current time.
     */
    private fun getReminderCalendar(reminder: Reminder): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = dateTimeService.now().toInstant().toEpochMilli()
            set(Calendar.HOUR_OF_DAY, reminder.hour)
            set(Calendar.MINUTE, reminder.minutes)
            set(Calendar.SECOND, 0)
        }
    }

    /**
     * FLAG_UPDATE_CURRENT lets a new schedule for the same reminder and day overwrite the stored
     * extras, and FLAG_IMMUTABLE supplies the mutability flag Android 12 requires.
     */
    private fun getPendingIntent(
        context: Context,
        reminder: Reminder,
        dayNumber: Int,
        notificationIntent: Intent
    ) = PendingIntent.getBroadcast(
        context,
        getUniqueRequestCode(reminder, dayNumber),
        notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
    )

    /**
     * Example: 19:42 on day 4 gives 19*10000 + 42*100 + 4 = 194204; 03:22 gives the int 32204. 31
     * times the reminder id's hash is added, so two reminders at the same time and day get their
     * own alarms.
     */
    private fun getUniqueRequestCode(reminder: Reminder, dayNumber: Int): Int {
        // E.g: Reminder time => 19:42
        // day of week = 4
        //
        // [ReminderTime] + [day] ==> [194204], plus 31 * [id hash]
        // Special cases:
        // 1. 12:59 -> 125904
        // 2. 03:22 -> 032204

        return 31 * reminder.id.hashCode() + (reminder.hour * 10000) + (reminder.minutes * 100) + dayNumber
    }

    companion object {
        /**
         * Counted in days and added through DAY_OF_YEAR.
         */
        private const val WEEK = 7
    }
}
