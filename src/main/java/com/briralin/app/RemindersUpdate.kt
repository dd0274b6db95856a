/*
 * Declares a contract for keeping reminders current: two observable reminder lists, notification
 * texts to set, and suspend updates of content and texts.
 */
package com.briralin.app

import androidx.lifecycle.LiveData
import com.briralin.model.reminder.Reminder

interface RemindersUpdate {

  val remindersWithContent: LiveData<List<Reminder>>
  val remindersToReschedule: LiveData<List<Reminder>>

  fun setNotificationTexts(
    dailyWorshipText: String, wakeUpTitle: String, wakeUpText: String, windDownTitle: String,
    meditationWindDownText: String, musicWindDownText: String
  )

  /**
   * forceUpdate defaults to false, so ordinary calls may skip the update.
   */
  suspend fun updateRemindersContentIfNeeded(forceUpdate: Boolean = false)
  suspend fun updateRemindersNotificationTextsIfNeeded()

}
