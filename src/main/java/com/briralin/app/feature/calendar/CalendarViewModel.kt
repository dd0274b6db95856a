/*
 * Backs a calendar screen by fetching user stats for whole months or single days, storing them in
 * a cache manager and publishing the cache's merged stats. On creation it reads dialog arguments
 * and either restores cached stats or loads the current and previous month. Each fetch is skipped
 * when its period is already cached, and its range is clamped between the calendar start date and
 * now. A single loading flow is shared by every load, and any failure other than cancellation
 * raises the error event.
 */
package com.briralin.app.feature.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.app.util.manager.CalendarCacheManager
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.usecase.calendar.GetCalendarStartDate
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.arguments.splash.CalendarDialogArguments
import com.briralin.model.user.UserRoleUIState
import com.briralin.model.user.UserStats
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.capitalize
import com.briralin.util.manager.PaywallManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.atEndOfDay
import com.briralin.util.service.atStartOfDay
import com.briralin.util.service.LanguageService
import com.kizitonwose.calendar.core.CalendarDay
import java.text.DateFormatSymbols
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CalendarViewModel(
    private val getLocalUserStatsUseCase: GetUserStatsUseCase,
    private val paywallManager: PaywallManager,
    private val dateTimeService: DateTimeService,
    private val languageService: LanguageService,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource,
    val getCalendarStartDate: GetCalendarStartDate,
    private val calendarCacheManager: CalendarCacheManager
) : ArgumentsViewModel<CalendarDialogArguments>() {

    /**
     * Holds the merged stats taken from the cache manager, not the result of a single fetch. It
     * stays unset until a cache restore or a successful fetch assigns it.
     */
    private val _userStats = MutableLiveData<UserStats?>()
    private val _isError = SingleLiveEvent<Boolean>()
    /**
     * All loads share this one flag, so a load that finishes can turn it off while another load is
     * still running.
     */
    private val _isLoading = MutableStateFlow(false)
    private val _navigationEvent = SingleLiveEvent<CalendarNavigationEvent>()

    /**
     * The locale is read once, on first use, so a later locale change does not alter month or
     * weekday names.
     */
    private val dateFormatSymbols by lazy {
        DateFormatSymbols.getInstance(languageService.getCurrentLocale())
    }

    /**
     * Both steps launch coroutines, so the data load does not wait for the arguments to arrive.
     */
    init {
        loadArguments()
        restoreCacheOrLoadData()
    }

    private fun loadArguments() {
        viewModelScope.launch {
            _arguments.value =
                splashArgumentsLocalSource.getCalendarDialogArguments("Id_Calendar_Dialog_Arguments")
        }
    }

    /**
     * Loads the two months one after the other. Each loadMonthData call toggles the loading flag
     * itself, so the flag briefly drops between the months. In January, minusMonths(1) gives
     * December, and previousMonth.year is then the prior year.
     */
    private fun getProfileData() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                val now = dateTimeService.now()

                // Load current month
                loadMonthData(now.year, now.monthValue)
                // Load previous month
                val previousMonth = now.minusMonths(1)
                loadMonthData(previousMonth.year, previousMonth.monthValue)

                _isLoading.value = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _isError.value = true
                _isLoading.value = false
            }
        }
    }

    private fun isMonthLoaded(year: Int, month: Int): Boolean {
        return calendarCacheManager.isMonthCached(year, month)
    }

    /**
     * Falls back to a fresh load both when there is no cache and when the cache holds no stats. In
     * those cases getProfileData starts its own coroutine.
     */
    private fun restoreCacheOrLoadData() {
        viewModelScope.launch {
            _isLoading.value = true
            if (calendarCacheManager.hasCache()) {
                val cachedData = calendarCacheManager.getCachedUserStats()
                if (cachedData != null) {
                    // Cache restored successfully
                    _userStats.value = cachedData
                    _isLoading.value = false
                } else {
                    // No cached stats, load fresh data
                    getProfileData()
                }
            } else {
                // No cache available, load fresh data
                getProfileData()
            }
        }
    }

    fun getUserRoleState(): UserRoleUIState {
        return paywallManager.getUserRoleState()
    }

    fun getMonthsTitleCase(): List<String> {
        val locale = languageService.getCurrentLocale()
        // The months array has a thirteenth, empty entry. The filter drops it, and lowercasing
        // followed by capitalizing gives names such as "March" in the current locale.
        return dateFormatSymbols.months
            .filter { it.isNotBlank() }  // Filter out blank entries
            .map { it.lowercase(locale).capitalize(locale) }
    }

    fun getNavigationEvent(): LiveData<CalendarNavigationEvent> = _navigationEvent

    fun getUserStats(): LiveData<UserStats?> = _userStats

    fun getWeekDaysWithMondayFirstDay(): List<String> {
        // Index 0 of shortWeekdays is empty and index 1 is Sunday. After filtering, seven names
        // remain with Sunday first, and moving it to the end gives Monday through Sunday.
        return dateFormatSymbols.shortWeekdays
            .filter { it.isNotBlank() }  // Filter out blank entries
            .toMutableList()
            .apply {
                // Move Sunday (first day) to the end to make Monday the first day
                add(removeAt(0))
            }
    }

    fun isError(): LiveData<Boolean> = _isError

    fun isLoading(): Flow<Boolean> = _isLoading

    fun isMonthDataLoaded(year: Int, month: Int): Boolean {
        return isMonthLoaded(year, month)
    }

    fun isPlusUser(): Boolean {
        return getUserRoleState() == UserRoleUIState.PLUS
    }

    /**
     * Returns at once when the month is cached. Otherwise it fetches from the first day of the
     * month at start of day to the last day at end of day, clamped to the calendar start date and
     * to now. For the current month, the range therefore ends at now.
     */
    suspend fun loadMonthData(year: Int, month: Int, showLoading: Boolean = true) {
        if (isMonthLoaded(year, month)) return
        try {
            if (showLoading) {
                _isLoading.value = true
            }
            val now = dateTimeService.now()
            // Set to start of month
            val startOfMonth = now.withYear(year).withMonth(month).withDayOfMonth(1)
                .atStartOfDay()
            // Set to end of month
            val endOfMonth = startOfMonth.withDayOfMonth(startOfMonth.toLocalDate().lengthOfMonth())
                .atEndOfDay()

            // Use calendar start date if start of month is before it
            val safeStartDate = getCalendarStartDate.invoke()
            val startDate = if (startOfMonth.isBefore(safeStartDate)) {
                safeStartDate
            } else {
                startOfMonth
            }
            val currentDateTime = dateTimeService.now()
            val endDate = if (endOfMonth.isAfter(currentDateTime)) {
                currentDateTime
            } else {
                endOfMonth
            }

            // A null result caches and publishes nothing. The month is cached together with its
            // sessions before the merged stats are re-read.
            getLocalUserStatsUseCase.invoke(startDate, endDate)?.apply {
                calendarCacheManager.cacheMonthData(year, month, userSessions, this)
                // Update the exposed user stats with cached merged data
                _userStats.value = calendarCacheManager.getCachedUserStats()
            }
            if (showLoading) {
                _isLoading.value = false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (showLoading) {
                _isLoading.value = false
            }
            _isError.value = true
        }
    }

    /**
     * Uses the same clamping idea as loadMonthData, but for one day, and by default it leaves the
     * loading flag alone.
     */
    suspend fun loadSingleDayData(
        year: Int,
        month: Int,
        day: Int,
        showLoading: Boolean = false
    ) {
        // Check if day is already cached
        if (calendarCacheManager.isDayCached(year, month, day)) {
            return
        }

        try {
            if (showLoading) {
                _isLoading.value = true
            }

            val now = dateTimeService.now()
            // Set to start of the specific day
            val startOfDay = now.withYear(year).withMonth(month).withDayOfMonth(day)
                .atStartOfDay()
            // Set to end of the specific day
            val endOfDay = startOfDay.atEndOfDay()

            // Check if day is within valid range (between calendar start date and now)
            val safeStartDate = getCalendarStartDate.invoke()
           val currentDateTime = dateTimeService.now()
            // Days before the start date or after now are skipped without a fetch. Because the
            // check uses start of day, today still passes.
            if (startOfDay.isBefore(safeStartDate) || startOfDay.isAfter(currentDateTime)) {
                if (showLoading) {
                    _isLoading.value = false
                }
                return
            }

            // Load and cache the data
            getLocalUserStatsUseCase.invoke(startOfDay, endOfDay)?.apply {
                calendarCacheManager.cacheSingleDayData(
                    year,
                    month,
                    day,
                    userSessions,
                    this
                )
                // Update the exposed user stats with cached merged data
                _userStats.value = calendarCacheManager.getCachedUserStats()
            }

            if (showLoading) {
                _isLoading.value = false
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (showLoading) {
                _isLoading.value = false
            }
            _isError.value = true
        }
    }

    /**
     * Sets the loading flag before launching, so it is on at once. With a null day, the call only
     * turns loading on and then off.
     */
    fun validateAccess(pastDay: CalendarDay? = null, isDayJustUnlocked: Boolean = false) {
        _isLoading.value = true
        viewModelScope.launch {
            pastDay?.let { day ->
                val isPlusUser = isPlusUser()
                // A day counts as unlocked for plus users, or when the caller says it was just
                // unlocked. isBasic is true only for the BASIC role.
                val isUnlockedPlusDay = isPlusUser || isDayJustUnlocked
                _navigationEvent.value = CalendarNavigationEvent(
                    day = day,
                    isBasic = getUserRoleState() == UserRoleUIState.BASIC,
                    isUnlocked = isUnlockedPlusDay
                )
            }
            _isLoading.value = false
        }
    }
}
