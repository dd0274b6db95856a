/*
 * Reschedules reminder alarms when the broadcast reports a device boot, an app update or a change
 * in exact alarm permission. A permission change always fetches reminders again. Boot and update
 * only do so for a logged-in user, and only when a stored reminder has no notification text or no
 * update time was saved. Fetching runs on an IO coroutine under goAsync. It schedules the fetched
 * reminders exactly and then saves them, or schedules the stored ones if it throws. On boot or
 * update for a logged-in user, gamification reminders are then scheduled inexactly.
 */
package com.briralin.app.feature.profile.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.briralin.app.R
import com.briralin.domain.usecase.reminder.GetReminders
import com.briralin.model.reminder.Reminder
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.logger.DebugLogger
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.getStorageManagerOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RescheduleRemindersReceiver : BroadcastReceiver(), KoinComponent {

  private val reminderScheduler by inject<ReminderScheduler>()
  internal val getReminders by inject<GetReminders>()
  private val internalStorageManager by inject<StorageManager>()
  private val logger by inject<DebugLogger>()
  private val userAccessor by inject<UserAccessor>()
  /**
   * Work launched here runs off the main thread, so fetching and saving do not block onReceive.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.IO)

  override fun onReceive(context: Context, intent: Intent) {
    // When this yields null, onReceive returns at once and nothing is scheduled for any action.
    val dataStoreManager = getStorageManagerOrNull { internalStorageManager } ?: return

    // Handle exact alarm permission state change
    if (intent.action == "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED") {
      refreshAndRescheduleReminders(context, dataStoreManager)
    }

    if (
      intent.action == Intent.ACTION_BOOT_COMPLETED ||
        intent.action == Intent.ACTION_MY_PACKAGE_REPLACED
    ) {
      when (intent.action) {
        Intent.ACTION_BOOT_COMPLETED ->
          logger.logWithClass(
            RescheduleRemindersReceiver::class.java,
            "Intent - Boot_Completed -> RESTART",
          )
        Intent.ACTION_MY_PACKAGE_REPLACED ->
          logger.logWithClass(
            RescheduleRemindersReceiver::class.java,
            "Intent - My_Package_Replaced -> UPDATE",
          )
      }

      if (dataStoreManager.isUserLoggedIn()) {
        val reminders = dataStoreManager.reminders
        val lastUpdateTimestamp = dataStoreManager.updatedRemindersTimestamp
        // An empty reminder list passes the all check, so only the timestamp decides. For example,
        // three stored reminders with text and a nonzero timestamp are scheduled directly. One
        // reminder with null or empty text, or a timestamp of 0, forces a fetch.
        if (
          reminders.all { !it.notificationText.isNullOrEmpty() } &&
            lastUpdateTimestamp != 0L
        ) {
          // Good no need to update, just schedule
          scheduleReminders(context, reminders, true)
        } else {
          // This returns at once. Fetching and scheduling run later on the IO scope, while the
          // broadcast is kept open.
          refreshAndRescheduleReminders(context, dataStoreManager)
        }
        // This runs in both branches without waiting for the refresh, so gamification reminders
        // may be scheduled before fetched reminders are.
        scheduleReminders(context, dataStoreManager.getGamificationReminders(), false)
      }
    }
  }

  private fun refreshAndRescheduleReminders(
    context: Context,
    dataStoreManager: StorageManager,
  ) {
    // A missing user or nickname becomes an empty string, which is formatted into the wake up and
    // wind down titles.
    val userNickname = userAccessor.getUser()?.nickname ?: ""
    // The broadcast stays open until the coroutine below ends, so the process is kept for it.
    val pendingResult = goAsync()
    coroutineScope.launch {
      // Scheduling comes before saving. If fetching throws, the stored reminders stay as they were
      // and are scheduled as they are.
      try {
        val reminders =
          getReminders(
            true,
            context.getString(R.string.reminder_daily_worship),
            context.getString(R.string.wake_up_title, userNickname),
            context.getString(R.string.wake_up_content),
            context.getString(R.string.wind_down_title, userNickname),
            context.getString(R.string.wind_down_content),
            context.getString(R.string.reminders_wind_down_music_notification_body),
          )
        // Schedule exact reminders
        scheduleReminders(context, reminders, true)
        // Save Updated Reminders
        dataStoreManager.saveReminders(reminders)
      } catch (e: Exception) {
        /* Leave the old reminders unchanged, and schedule them*/
        scheduleReminders(context, dataStoreManager.reminders, true)
      } finally {
        // Finishing in finally releases the broadcast whether fetching, scheduling or saving
        // succeeded or threw.
        pendingResult.finish()
      }
    }
  }

  /**
   * Disabled reminders are skipped. isExact picks the log label and is passed on unchanged to the
   * scheduler.
   */
  private fun scheduleReminders(context: Context, reminders: List<Reminder>, isExact: Boolean) {
    reminders.forEach { reminder ->
      if (reminder.isEnabled) {
        // The spaces on both sides make the log read "Rescheduling EXACT reminder:".
        val reminderType = if (isExact) " EXACT " else " INEXACT "
        logger.logWithClass(
          RescheduleRemindersReceiver::class.java,
          "Rescheduling$reminderType" + "reminder:\n $reminder",
        )
        reminderScheduler.scheduleReminder(context, reminder, isExact)
      }
    }
  }
}
