/*
 * Loads, deletes and toggles reminders through the domain use cases and publishes the results as
 * LiveData for the screen. setNotificationTexts must run before loadReminders or
 * updateIsReminderActive, because both pass the lateinit texts on to their use cases. The view
 * model keeps two lists in step: reminders and updatedReminders. Delete and toggle derive their
 * new lists from the current values of those two lists rather than reloading. Every coroutine
 * catches exceptions and posts the message to error.
 */
package com.briralin.app.feature.profile.reminder.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralin.domain.usecase.reminder.DeleteReminder
import com.briralin.domain.usecase.reminder.GetReminders
import com.briralin.domain.usecase.reminder.UpdateIsActiveForReminder
import com.briralin.model.reminder.Reminder
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.launch

class ReminderViewModel(
    private val getReminders: GetReminders,
    private val deleteReminder: DeleteReminder,
    private val updateIsActiveForReminder: UpdateIsActiveForReminder,
    internalStorageManager: StorageManager
) : ViewModel() {
    private val _reminders = SingleLiveEvent<List<Reminder>>()
    private val _isLoading = MutableLiveData<Boolean>()
    private val _error = SingleLiveEvent<String>()
    /**
     * Holds the last full list, which toggles map over and deletes filter.
     */
    private val _updatedReminders = MutableLiveData<List<Reminder>>()

    private lateinit var dailyWorshipText: String
    private lateinit var wakeUpTitle: String
    private lateinit var wakeUpText: String
    private lateinit var windDownTitle: String
    private lateinit var meditationWindDownText: String
    private lateinit var musicWindDownText: String
    private val _invalidReminder = MutableLiveData<Reminder>()
    /**
     * Computed once at construction and passed to every getReminders call; nothing in this class
     * resets it.
     */
    var shouldUpdateCache: Boolean = false

    init {
        // Cached reminders without notification text need to be refreshed
        shouldUpdateCache =
            internalStorageManager.reminders.any {
                // True if at least one stored reminder lacks notification text; an empty store
                // gives false.
                it.notificationText.isNullOrEmpty()
            }
    }

    fun loadReminders() {
        // Set before launching so observers see loading at once; the finally block clears it on
        // success and on failure.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val updatedReminders =
                    getReminders(
                        shouldUpdateCache,
                        dailyWorshipText,
                        wakeUpTitle,
                        wakeUpText,
                        windDownTitle,
                        meditationWindDownText,
                        musicWindDownText
                    )
                _updatedReminders.value = updatedReminders
                _reminders.value = updatedReminders
            } catch (e: Exception) {
                handleException(e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    private fun handleException(e: Exception) {
        // A null exception message is posted as null.
        _error.value = e.message
    }

    fun delete(reminder: Reminder) {
        viewModelScope.launch {
            try {
                // The lists change only after this returns, so a failed delete leaves them
                // untouched.
                deleteReminder(reminder.id)
                //update current reminders
                val yewReminder = _reminders.value?.filterNot { it.id == reminder.id } ?: emptyList()
                // The removed reminder is published before the shortened list.
                _invalidReminder.value = reminder
                _reminders.value = yewReminder
                //update updated reminders
                _updatedReminders.value =
                    _updatedReminders.value?.filterNot { it.id == reminder.id }
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    val invalidReminder: LiveData<Reminder>
        get() = _invalidReminder
    val reminders: LiveData<List<Reminder>>
        get() = _reminders
    val error: LiveData<String>
        get() = _error
    val updatedReminders: LiveData<List<Reminder>>
        get() = _updatedReminders
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Fills the lateinit fields read by the load and toggle use cases, so it must be called first.
     */
    fun setNotificationTexts(
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String
    ) {
        this.dailyWorshipText = dailyWorshipText
        this.wakeUpTitle = wakeUpTitle
        this.wakeUpText = wakeUpText
        this.windDownTitle = windDownTitle
        this.meditationWindDownText = meditationWindDownText
        this.musicWindDownText = musicWindDownText
    }

    fun updateIsReminderActive(
        id: String,
        isActive: Boolean
    ) {
        viewModelScope.launch {
            try {
                val updatedReminder =
                    updateIsActiveForReminder(
                        id,
                        isActive,
                        dailyWorshipText,
                        wakeUpTitle,
                        wakeUpText,
                        windDownTitle,
                        meditationWindDownText,
                        musicWindDownText
                    )
                // Only the entry whose id matches is swapped for the returned reminder; if nothing
                // was loaded the value stays null.
                _updatedReminders.value =
                    _updatedReminders.value?.map { reminder ->
                        if (reminder.id == id) updatedReminder else reminder
                    }
                // The reminders list is overwritten with the toggled list, so it follows
                // updatedReminders, including a null value.
                _reminders.value = _updatedReminders.value
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
}
