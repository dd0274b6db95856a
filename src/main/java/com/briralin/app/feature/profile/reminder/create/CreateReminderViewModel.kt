/*
 * Holds the state of a screen that creates or edits a reminder, and turns its input into a stored
 * reminder. The screen must call setNotificationTexts first. After that, save or update sets
 * isLoading, builds the notification title and text from those strings, isWakeUp and the chosen
 * experience type, and calls addReminder or updateReminder inside viewModelScope. The returned
 * Reminder goes to isSuccess and any exception's message goes to error, while isLoading is reset
 * in finally either way. The days list is edited separately through addDay and removeDay.
 */
package com.briralin.app.feature.profile.reminder.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.domain.mapper.getNotificationText
import com.briralin.domain.mapper.getNotificationTitle
import com.briralin.domain.usecase.reminder.AddReminder
import com.briralin.domain.usecase.reminder.UpdateReminder
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.util.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * isWakeUp is mutable and is read inside each save or update call, so changing it affects only the
 * title and text chosen by later calls.
 */
class CreateReminderViewModel(
    var isWakeUp: Boolean,
    private val addReminder: AddReminder,
    private val updateReminder: UpdateReminder,
) : ViewModel() {

    private val _checkPreviouslySelectedExperienceType = SingleLiveEvent<Boolean>()
    val checkPreviouslySelectedExperienceType: LiveData<Boolean>
        get() = _checkPreviouslySelectedExperienceType

    private val _isSuccess = SingleLiveEvent<Reminder>()
    val isSuccess: LiveData<Reminder>
        get() = _isSuccess

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _error = SingleLiveEvent<String>()
    val error: LiveData<String>
        get() = _error

    /**
     * Starts as an empty list rather than null, so addDay and removeDay work on a real list; if
     * the value were null, both would store an empty list.
     */
    private val _days = MutableLiveData<List<Int>>(emptyList())
    val days: LiveData<List<Int>>
        get() = _days

    /**
     * Default for a new reminder; save and update never read it and take the type as an argument
     * instead, so the screen must pass it through itself.
     */
    var selectedExperienceType = ExperienceType.DAILY_WORSHIP

    init {
        // The screen checks the type held here (daily worship for a new reminder) once its view is up.
        _checkPreviouslySelectedExperienceType.value = true
    }

    fun addDay(day: Int) {
        // Appends without checking for duplicates, so adding 3 to [3] gives [3, 3]; the order
        // follows the calls, not the week.
        _days.value = _days.value?.plus(day).orEmpty()
    }

    fun removeDay(day: Int) {
        // Removes every copy of the day, so removing 3 from [3, 3, 5] gives [5]; an absent day
        // leaves the content unchanged.
        _days.value = _days.value?.filter { it != day }.orEmpty()
    }

    private fun handleException(exception: Exception) {
        // An exception without a message posts null to error.
        _error.value = exception.message
    }

    /**
     * Uses the days argument, not the days LiveData, so the caller must pass the list it wants
     * saved; isLoading is set before launch, so it is already true when this returns.
     */
    fun save(days: List<Int>, hour: Int, minutes: Int, experienceType: ExperienceType) {
        _isLoading.value = true
        // viewModelScope dispatches on the main thread, which is what allows the plain value
        // assignments to the LiveData fields inside this block.
        viewModelScope.launch {
            try {
                val notificationTitle = getNotificationTitle(wakeUpTitle,
                                                             windDownTitle,
                                                             isWakeUp,
                                                             experienceType)
                val notificationText = getNotificationText(dailyWorshipText,
                                                           wakeUpText,
                                                           meditationWindDownText,
                                                           musicWindDownText,
                                                           isWakeUp,
                                                           experienceType)
                // Reached only if addReminder returns; a failure anywhere in the try, including
                // while building the texts, skips this and goes to handleException.
                _isSuccess.value = addReminder(days,
                                               hour,
                                               minutes,
                                               isWakeUp,
                                               experienceType,
                                               notificationTitle,
                                               notificationText)
            } catch (exception: Exception) {
                handleException(exception)
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Set only by setNotificationTexts; reading one earlier throws, and since those reads sit
     * inside the try blocks of save and update, the failure is reported through error instead of
     * crashing.
     */
    private lateinit var dailyWorshipText: String
    private lateinit var wakeUpTitle: String
    private lateinit var wakeUpText: String
    private lateinit var windDownTitle: String
    private lateinit var meditationWindDownText: String
    private lateinit var musicWindDownText: String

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

    /**
     * Follows the same flow as save but passes the reminder's id to updateReminder; its result
     * also arrives on isSuccess, so observers cannot tell a create from an update by that channel.
     */
    fun update(
        id: String,
        days: List<Int>,
        hour: Int,
        minutes: Int,
        experienceType: ExperienceType
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val notificationTitle = getNotificationTitle(wakeUpTitle,
                                                             windDownTitle,
                                                             isWakeUp,
                                                             experienceType)
                val notificationText = getNotificationText(dailyWorshipText,
                                                           wakeUpText,
                                                           meditationWindDownText,
                                                           musicWindDownText,
                                                           isWakeUp,
                                                           experienceType)
                _isSuccess.value = updateReminder(id,
                                                  days,
                                                  hour,
                                                  minutes,
                                                  isWakeUp,
                                                  experienceType,
                                                  notificationTitle,
                                                  notificationText)
            } catch (exception: Exception) {
                handleException(exception)
            } finally {
                _isLoading.value = false
            }
        }
    }
}
