/*
 * Keeps the stored reminders' content and notification texts current and publishes the results
 * through LiveData. setNotificationTexts must run first, because every other path reads the
 * lateinit texts and would otherwise throw UninitializedPropertyAccessException.
 * updateRemindersContentIfNeeded fetches content at most once per calendar day unless forced. It
 * does a full fetch when storage holds no reminders and fills in content otherwise.
 * updateRemindersNotificationTextsIfNeeded compares the stored texts against freshly built ones,
 * and on a mismatch it emits the whole list for rescheduling instead.
 */
package com.briralin.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralin.domain.mapper.getNotificationText
import com.briralin.domain.mapper.getNotificationTitle
import com.briralin.domain.usecase.reminder.GetReminders
import com.briralin.domain.usecase.reminder.GetRemindersWithContents
import com.briralin.model.reminder.Reminder
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

class RemindersUpdateImpl(
    private val getReminders: GetReminders,
    private val getRemindersWithContents: GetRemindersWithContents,
    private val internalStorageManager: StorageManager,
    private val dateTimeService: DateTimeService,
) : RemindersUpdate {

    /**
     * Supplied by setNotificationTexts; used to build fresh notification titles and texts and
     * passed to getReminders.
     */
    private lateinit var dailyWorshipText: String
    private lateinit var wakeUpTitle: String
    private lateinit var wakeUpText: String
    private lateinit var windDownTitle: String
    private lateinit var meditationWindDownText: String
    private lateinit var musicWindDownText: String

    /**
     * Holds the latest list from either fetch path; it is written through value, so callers must
     * be on the main thread, as LiveData requires.
     */
    private val _remindersWithContent = MutableLiveData<List<Reminder>>()
    override val remindersWithContent: LiveData<List<Reminder>>
        get() = _remindersWithContent

    private val _remindersToReschedule = SingleLiveEvent<List<Reminder>>()
    override val remindersToReschedule: LiveData<List<Reminder>>
        get() = _remindersToReschedule

    private val _error = SingleLiveEvent<String>()
    val error: LiveData<String>
        get() = _error

    override fun setNotificationTexts(
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String,
    ) {
        this.dailyWorshipText = dailyWorshipText
        this.wakeUpTitle = wakeUpTitle
        this.wakeUpText = wakeUpText
        this.windDownTitle = windDownTitle
        this.meditationWindDownText = meditationWindDownText
        this.musicWindDownText = musicWindDownText
    }

    /**
     * Returns silently for a logged-out user; forceUpdate bypasses only the once-per-day check,
     * not the login check.
     */
    override suspend fun updateRemindersContentIfNeeded(forceUpdate: Boolean) {
        if (!internalStorageManager.isUserLoggedIn()) return
        if (shouldRemindersContentBeUpdated() || forceUpdate) {
            val reminders = internalStorageManager.reminders
            // An empty stored list leaves nothing to fill in, so the full list is requested from
            // getReminders instead.
            if (reminders.isEmpty()) {
                getRemindersWithContent()
            } else {
                getRemindersContents(reminders)
            }
        }
    }

    override suspend fun updateRemindersNotificationTextsIfNeeded() {
        val reminders = internalStorageManager.reminders
        // Stops at the first reminder whose stored text differs from the rebuilt one, so one stale
        // reminder causes all of them to be rebuilt. The content update is then skipped for this
        // call.
        reminders?.forEach {
            if (it.notificationText != getNotificationText(
                    dailyWorshipText, wakeUpText, meditationWindDownText, musicWindDownText, it.isWakeUp, it.experienceType
                )
            ) {
                rescheduleRemindersWithUpdatedNotificationTexts()
                return
            }
        }
        // Reached only when every stored text matches the rebuilt one, or when nothing is stored.
        updateRemindersContentIfNeeded()
    }

    private suspend fun getRemindersWithContent() {
        try {
            // Passes true and all six texts to the use case, and its result replaces the published
            // list. Any exception leaves the list untouched and sends its message to error.
            val reminders = getReminders(
                true,
                dailyWorshipText,
                wakeUpTitle,
                wakeUpText,
                windDownTitle,
                meditationWindDownText,
                musicWindDownText,
            )
            _remindersWithContent.value = reminders
        } catch (e: Exception) {
            _error.value = e.message
        }
    }

    private suspend fun getRemindersContents(
        reminders: List<Reminder>
    ) {
        if (reminders.isEmpty()) return
        try {
            // Sends the stored reminders as they are; its result replaces the published list.
            // Failures go to error the same way as in the full fetch.
            val remindersWithContent = getRemindersWithContents(reminders)
            _remindersWithContent.value = remindersWithContent
        } catch (e: Exception) {
            _error.value = e.message
        }
    }

    /**
     * Copies each stored reminder field by field, replacing only notificationTitle and
     * notificationText with values built from the current texts. The id, schedule, content and
     * createdAt carry over unchanged.
     */
    private fun rescheduleRemindersWithUpdatedNotificationTexts() {
        val reminders = mutableListOf<Reminder>()
        internalStorageManager.reminders.forEach {
            reminders.add(
                Reminder(
                    id = it.id,
                    isWakeUp = it.isWakeUp,
                    hour = it.hour,
                    minutes = it.minutes,
                    repeatDays = it.repeatDays,
                    isEnabled = it.isEnabled,
                    content = it.content,
                    experienceType = it.experienceType,
                    notificationTitle = getNotificationTitle(
                        wakeUpTitle, windDownTitle, it.isWakeUp, it.experienceType
                    ),
                    notificationText = getNotificationText(
                        dailyWorshipText, wakeUpText, meditationWindDownText, musicWindDownText, it.isWakeUp, it.experienceType
                    ),
                    notificationButton = it.notificationButton,
                    createdAt = it.createdAt,
                    campaignTitle = it.campaignTitle,
                )
            )
        }
        // Publishes every stored reminder, disabled ones included, because isEnabled is copied
        // rather than filtered.
        _remindersToReschedule.value = reminders
    }

    private fun shouldRemindersContentBeUpdated(): Boolean {
        // A stored timestamp of 0L counts as never updated, so the content is due.
        if (internalStorageManager.updatedRemindersTimestamp == 0L) return true
        val dateToBeChecked = dateTimeService.getDateForMillis(internalStorageManager.updatedRemindersTimestamp)
        val currentDate = dateTimeService.now()
        // Compares calendar days, not elapsed time. A stamp from day 200 is due once now is day
        // 201 of the same year, even a minute after midnight. Any earlier year is due whatever the
        // day, and a stored date in the future returns false.
        if (dateToBeChecked.year < currentDate.year || (dateToBeChecked.year == currentDate.year && dateToBeChecked.dayOfYear < currentDate.dayOfYear)) {
            return true
        }
        return false
    }
}
