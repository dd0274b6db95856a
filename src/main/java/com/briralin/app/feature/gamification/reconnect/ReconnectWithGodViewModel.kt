/*
 * Backs a reconnect screen by loading today's tree stats and this week's session data into
 * LiveData, cancelling the reconnect reminder and requesting a candle for a non-activated user.
 * Candle calls are forwarded to the injected CandleManager through Kotlin delegation. Failures of
 * the tree-stats fetch and the candle request both surface through the isError event. Creating the
 * ViewModel records in storage that the user received a non-activated candle.
 */
package com.briralin.app.feature.gamification.reconnect

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.gamification.loststreak.WeekViewInfo
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.data.network.exception.UserInGamificationAlreadyActivated
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.model.reminder.ExperienceType
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReconnectWithGodViewModel(
    private val candleManager: CandleManager,
    private val reminderScheduler: ReminderScheduler,
    private val internalStorageManager: StorageManager,
    private val paywallManager: PaywallManager,
    private val userAccessor: UserAccessor,
    private val dateTimeService: DateTimeService,
    private val getUserProfileInfoWithStats: GetUserStatsUseCase,
    private val dailyWorshipRepository: DailyWorshipRepository,
) : ViewModel(), CandleManager by candleManager {

    /**
     * Set to true by fetchTreeStats and sendActivateUserAction on failure; loadWeekViewInfo never
     * writes it.
     */
    private val _isError = SingleLiveEvent<Boolean>()
    val isError: LiveData<Boolean> = _isError

    private val _weekViewInfo = MutableLiveData<WeekViewInfo>()
    val weekViewInfo: LiveData<WeekViewInfo> = _weekViewInfo

    private val _treeStats = MutableLiveData<DailyWorshipTreeStats>()
    val treeStats: LiveData<DailyWorshipTreeStats> = _treeStats

    init {
        // Runs once per instance, so the flag is stored as soon as the ViewModel exists, before
        // any candle request is made.
        internalStorageManager.setHasUserReceivedNonActivatedCandle(true)
    }

    fun isBasicUser(): Boolean {
        return paywallManager.isBasicUserRole()
    }

    fun fetchTreeStats() {
        // The date is taken and formatted as yyyy-MM-dd when the method is called, not when the
        // coroutine runs.
        val formattedDate = dateTimeService.now()
            .let { dateTimeService.getDateFormatted(it, "yyyy-MM-dd") }
        viewModelScope.launch {
            try {
                val treeStats = dailyWorshipRepository.getDailyWorshipTreeStats(
                    formattedDate,
                )
                _treeStats.value = treeStats
            } catch (e: Exception) {
                _isError.value = true
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for weekViewInfo to be posted. Exceptions thrown inside
     * end the coroutine quietly.
     */
    fun loadWeekViewInfo(): Job {
        return viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val currentDate = dateTimeService.now()
            // The stats range runs from the Monday of the current week up to the current moment.
            val mondayDate = dateTimeService.getMondayOfWeek(currentDate)
            val userInfo = getUserProfileInfoWithStats.invoke(mondayDate, currentDate)
            // Throws IllegalArgumentException when there is no user or it has no createdAt, which
            // ends the coroutine without posting weekViewInfo.
            val userCreatedDate = requireNotNull(userAccessor.getUser()?.createdAt)
            // A null result from the use case still posts a week view, with empty session lists.
            val userSessions = userInfo?.userSessions ?: listOf()
            _weekViewInfo.value = WeekViewInfo(
                now = currentDate,
                monday = mondayDate,
                userSessions = userSessions,
                accountCreationDate = userCreatedDate,
            )
        }
    }

    fun cancelReconnectReminder(context: Context) {
        // Clears the notification with the fixed id before cancelling the scheduled reminder
        // itself.
        reminderScheduler.removeReminderNotification(context, RECONNECT_REMINDER_NOTIFICATION_ID)
        // Only the first stored reminder of the reconnect type is handled. With no match, nothing
        // further happens.
        val markerReminder = internalStorageManager.getGamificationReminders().firstOrNull {
            it.experienceType === ExperienceType.RECONNECT_WITH_GOD
        }
        markerReminder?.let { reminder ->
            reminderScheduler.cancelReminder(context, reminder)
            internalStorageManager.removeGamificationReminder(reminder.id)
        }
    }

    fun sendActivateUserAction() {
        viewModelScope.launch {
            try {
                // receiveCandle comes from the delegated CandleManager.
                receiveCandle("nonActivatedUser")
            } catch (e: Exception) {
                _isError.value = true
                // An already activated user needs no retry of the request
                if (e !is UserInGamificationAlreadyActivated) {
                    // Stores a flag asking for the request to be sent again later.
                    internalStorageManager.setShouldResendNonActivatedUserRequest(true)
                }
            }
        }
    }

    companion object {
        private const val RECONNECT_REMINDER_NOTIFICATION_ID = 125
    }
}
