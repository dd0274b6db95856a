package com.briralin.app.feature.gamification

import android.content.Context

import com.briralin.app.R
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.model.gamification.GamificationNotification
import com.briralin.model.gamification.GamificationReminder
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.ExperienceType.KEEP_IT_FREE
import com.briralin.model.reminder.ExperienceType.STREAK_LOST
import com.briralin.model.user.User
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.user.UserRoleUIState.BASIC
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

import java.time.OffsetDateTime
import java.util.Calendar

class GamificationNotificationsController(
    private val reminderScheduler: ReminderScheduler,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
    private val paywallManager: PaywallManager
) {
    /**
     * This is re-read from paywallManager on every access. The head, text and userRole of one
     * reminder can therefore come from separate reads.
     */
    private val userRole: UserRoleUIState
        get() = paywallManager.getUserRoleState()

    val isBasicUser: Boolean
        get() = userRole == BASIC

    /**
     * Schedules gamification reminders for given [notifications].
     * Note: If there's an existing reminder with the same experience type, it's ignored.
     */
    fun scheduleNotifications(
        context: Context,
        notifications: List<ExperienceType>,
        date: OffsetDateTime? = null
    ) {
        // Each reminder is saved before the next type is looked at, so a type listed twice is
        // scheduled only once. The duplicate check in getGamificationReminder finds the reminder
        // saved a moment earlier.
        notifications.forEach {
            val reminder = getGamificationReminder(context, it, date)
            if (reminder != null) {
                saveAndScheduleGamificationReminder(context, reminder)
            }
        }
    }

    fun cancelNotifications(context: Context, notifications: List<ExperienceType>) {
        notifications.forEach {
            // Remove the notification with the fixed id of this experience type
            val staticGamificationNotificationReminder = when (it) {
                KEEP_IT_FREE -> 130
                STREAK_LOST -> 135
                else -> null
            }
            // Types other than KEEP_IT_FREE and STREAK_LOST have no fixed id, so only their stored
            // reminders are cancelled.
            if (staticGamificationNotificationReminder != null) {
                reminderScheduler.removeReminderNotification(
                    context,
                    staticGamificationNotificationReminder
                )
            }

            // Cancel and remove the stored reminders of this experience type
            internalStorageManager.getGamificationReminders()
                .filter { reminder -> reminder.experienceType == it }.forEach { reminder ->
                    reminderScheduler.cancelReminder(context, reminder)
                    // Each reminder is cancelled with the scheduler before it leaves storage, and
                    // every stored reminder of the type is removed, not just the first.
                    internalStorageManager.removeGamificationReminder(reminder.id)
                }
        }
    }

    /**
     * Refresh gamification notifications when user role is changed
     * from basic to premium or viceversa
     */
    fun refreshNotificationsTextForUserInGamification(context: Context) {
        val oldReminders = internalStorageManager.getGamificationReminders()
        // Only reminders whose stored role differs from the current one get new text. Other
        // experience types are kept as they are. Scheduled alarms are not touched here, and the
        // whole list is saved back even when nothing changed.
        val updatedReminders = oldReminders.mapTo(ArrayList()) { reminder ->
            if (reminder.userRole != userRole) {
                return@mapTo when (reminder.experienceType) {
                    KEEP_IT_FREE -> {
                        reminder.copy(
                            notificationText = getNotificationMessageKeepItFreeForUserRole(context),
                            userRole = userRole
                        )
                    }
                    STREAK_LOST -> {
                        reminder.copy(
                            notificationText = getNotificationMessageStreakLostForUserRole(context),
                            userRole = userRole
                        )
                    }
                    else -> {
                        reminder
                    }
                }
            }
            return@mapTo reminder
        }
        internalStorageManager.saveGamificationReminders(updatedReminders)
    }

    /**
     * Handle gamification notifications rescheduling at log in.
     */
    fun rescheduleGamificationNotificationsAtLogIn(
        context: Context,
        user: User
    ) {
        val experienceTypeList = mutableListOf<ExperienceType>()
        // KEEP_IT_FREE is added only for an account created today and less than 2 hours ago.
        // Otherwise the list stays empty and nothing is scheduled.
        if (
            dateTimeService.isToday(user.createdAt) &&
            dateTimeService.isLessThanXHours(
                user.createdAt.toInstant().toEpochMilli(),
                System.currentTimeMillis(),
                2
            )
        ) {
            experienceTypeList.add(KEEP_IT_FREE)
        }
        // The creation date is passed on so the alarm hour follows the sign-up hour rather than
        // the login time.
        scheduleNotifications(context, experienceTypeList, user.createdAt)
    }

    /* HELPER FUNCTIONS */

    /**
     * Get a new [GamificationReminder] for given [ExperienceType].
     *
     * The returned reminder is null if a reminder for given [ExperienceType] is already stored,
     * or if no reminder is built for it.
     *
     * @param context in order to assist string localization
     * @param experienceType to create the proper [GamificationReminder]
     * @param date is used to compute the time at which the reminder will be scheduled.
     */
    private fun getGamificationReminder(
        context: Context,
        experienceType: ExperienceType,
        date: OffsetDateTime?
    ): GamificationReminder? {
        // The notification strings are resolved before the duplicate check, even when the result
        // is then discarded.
        val notification =
            getNotification(experienceType, context, date) ?: return null

        // Only build a reminder if there's not already one with given experience type
        val existingGamificationReminder = internalStorageManager.getGamificationReminders()
            .firstOrNull { it.experienceType == experienceType }
        // Only the experience type is compared. Text, role and time of the stored reminder play no
        // part.
        return if (existingGamificationReminder == null) {
            when (experienceType) {
                KEEP_IT_FREE -> getKeepItFreeReminder(date, notification)
                STREAK_LOST -> getStreakLostReminder(notification)
                else -> null
            }
        } else {
            null
        }
    }

    private fun getNotification(
        experienceType: ExperienceType,
        context: Context,
        date: OffsetDateTime?
    ): GamificationNotification? {
        return when (experienceType) {
            KEEP_IT_FREE -> getKeepItFreeNotification(context, date)
            STREAK_LOST -> getStreakLostNotification(context)
            else -> null
        }
    }

    private fun saveAndScheduleGamificationReminder(context: Context, reminder: GamificationReminder) {
        // The reminder is scheduled before it is stored.
        reminderScheduler.scheduleReminder(context, reminder, isExact = false)
        internalStorageManager.saveNewGamificationReminder(reminder)
    }

    /* KEEP IT FREE START */

    /**
     * Get the static notification for [KEEP_IT_FREE] notification.
     */
    private fun getKeepItFreeNotification(
        context: Context,
        date: OffsetDateTime?
    ): GamificationNotification {
        return GamificationNotification(
            experienceType = KEEP_IT_FREE,
            title = context.getString(R.string.stay_connected_notification_title_v4),
            text = getNotificationMessageKeepItFreeForUserRole(context),
            button = context.getString(R.string.keep_it_free_notification_button),
            startDate = date
        )
    }

    /**
     * This returns the same string for every role, so on a role change only the stored userRole
     * actually differs.
     */
    private fun getNotificationMessageKeepItFreeForUserRole(context: Context): String {
        return context.getString(R.string.keep_it_free_notification_message_plus)
    }

    /**
     * Get the reminder object for [KEEP_IT_FREE] notification.
     * @param date of user sign up, in order to know when to schedule reminder. If it's null, default
     * to the current time.
     */
    private fun getKeepItFreeReminder(
        date: OffsetDateTime?,
        notification: GamificationNotification
    ): GamificationReminder? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDay = calendar[Calendar.DAY_OF_WEEK] // 1 to 7. Sunday = 1
        val hour =
            if (date != null) {
                // This hour is read in the date's own offset, while the calendar uses the default
                // time zone.
                date.hour
            } else {
                calendar[Calendar.HOUR_OF_DAY]
            }

        // From 06:00 AM on, remind after 2 hours, otherwise at 06:00 AM
        val alarmHour = if (hour >= 6) hour + 2 else 6
        val head = if (isBasicUser) {
            "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Basic"
        } else {
            "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Plus"
        }
        // This keeps today's weekday, so onceTime falls later on the same day. The minute is still
        // the current one, even when a date is given.
        calendar[Calendar.DAY_OF_WEEK] = currentDay
        calendar[Calendar.HOUR_OF_DAY] = alarmHour
        val alarmTime = dateTimeService.getDateForMillis(calendar.timeInMillis)
        // A null here means getGamificationReminder returns null, and nothing is saved or
        // scheduled.
        return if (alarmHour < 20) { // No reminder at 08:00 PM or later
            // List of day number for which the reminder will be scheduled with a week recurrence
            val daysOfWeek = listOf(
                currentDay - 1
            )
            GamificationReminder(
                hour = alarmHour,
                minutes = calendar[Calendar.MINUTE],
                experienceType = KEEP_IT_FREE,
                notificationTitle = notification.title,
                notificationText = notification.text,
                notificationButton = notification.button,
                campaignTitle = head,
                createdAt = alarmTime,
                repeatDays = daysOfWeek,
                userRole = userRole
            )
        } else {
            null
        }
    }

    /* KEEP IT FREE END */

    /* STREAK LOST START */

    /**
     * Get the static notification for [STREAK_LOST] notification.
     */
    private fun getStreakLostNotification(context: Context): GamificationNotification {
        return GamificationNotification(
            experienceType = STREAK_LOST,
            title = context.getString(R.string.streak_lost_notification_title),
            text = getNotificationMessageStreakLostForUserRole(context),
            button = context.getString(R.string.streak_lost_notification_button),
        )
    }

    private fun getNotificationMessageStreakLostForUserRole(context: Context): String {
        return context.getString(R.string.streak_lost_notification_message)
    }

    /**
     * Get the reminder object for [STREAK_LOST] notification.
     */
    private fun getStreakLostReminder(notification: GamificationNotification): GamificationReminder {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val currentDay = calendar[Calendar.DAY_OF_WEEK] // 1 to 7. Sunday = 1

        // This wraps Saturday (7) to 1. Thursday (5) gives 6.
        val nextSunday = if (currentDay == Calendar.SATURDAY) {
            1
        } else {
            currentDay + 1
        }

        // This is currentDay plus two, wrapped past 7. Friday (6) gives 1, Saturday (7) gives 2,
        // and Thursday (5) gives 7.
        val nextSaturday = when (currentDay) {
            Calendar.FRIDAY -> 1
            Calendar.SATURDAY -> 2
            else -> currentDay + 2
        }

        val head = if (isBasicUser) {
            "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Basic"
        } else {
            "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Plus"
        }
        // Schedule two days after the current day, wrapping around the week
        calendar[Calendar.DAY_OF_WEEK] = nextSaturday
        calendar[Calendar.HOUR_OF_DAY] = 19 // At 07:00 PM
        calendar[Calendar.MINUTE] = 0 // At 07:00 PM
        val alarmTime = dateTimeService.getDateForMillis(calendar.timeInMillis)
        // Unlike KEEP_IT_FREE, this is always built, at a fixed 19:00.
        return GamificationReminder(
            hour = 19,
            minutes = 0,
            experienceType = STREAK_LOST,
            notificationTitle = notification.title,
            notificationText = notification.text,
            notificationButton = notification.button,
            campaignTitle = head,
            createdAt = alarmTime,
            repeatDays = listOf(nextSunday),
            userRole = userRole
        )
    }

    /* STREAK LOST END */
}
