package com.briralin.app.feature.home.habits

import androidx.lifecycle.LiveData
import com.briralin.app.feature.home.TodayScreen
import com.briralin.core.analytics.interactor.CurrentDailyWorshipDateProvider
import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

/**
 * Coordinates the currently displayed daily worship date.
 *
 * Holds the [currentDailyWorshipDate] and emits updates to its observers,
 * and checks for new-day rollover.
 */
class DailyWorshipCoordinatorImpl(
    override val internalStorageManager: StorageManager,
    override val dateTimeService: DateTimeService,
    private val internetConnectionDetectionController: InternetConnectionDetectionController,
    private val currentDailyWorshipDateProvider: CurrentDailyWorshipDateProvider
) : DailyWorshipCoordinator {
    override var wasDayChanged: Boolean = false

    private val _isNewDay = SingleLiveEvent<Boolean>()
    override var shouldRefreshWeekStats = true
    private val _screenToShow = SingleLiveEvent<TodayScreen>()
    private val _currentDailyWorshipDate = SingleLiveEvent<OffsetDateTime>()

    /**
     * Day string taken at construction. checkNewDay compares against it, and it moves only when a
     * rollover is detected.
     */
    private var initialDate: String = dateTimeService.getCurrentDateFormatted()

    init {
        val initialDateOffsetDateTime = dateTimeService.now()
        _currentDailyWorshipDate.value = initialDateOffsetDateTime
        // A date already held by the shared provider is kept, so a newly created coordinator does
        // not overwrite it.
        if (currentDailyWorshipDateProvider.currentDailyWorshipDate == null) {
            currentDailyWorshipDateProvider.currentDailyWorshipDate = initialDateOffsetDateTime
        }
        _isNewDay.value = false
    }

    /**
     * Checks if the current day has changed (new day rollover).
     *
     * Compares the current date with the initial date to detect day changes,
     * updating the isNewDay event and moving the current date to now when a new day is detected.
     */
    override fun checkNewDay() {
        val currentDate = dateTimeService.getCurrentDateFormatted()
        // False is emitted on each check that finds the same day, so observers get every result,
        // not only rollovers.
        _isNewDay.value = currentDate != initialDate
        if (currentDate != initialDate) {
            val newDate = dateTimeService.now()
            // This call can return early when offline, but initialDate is still advanced below, so
            // the same rollover is not reported twice.
            setCurrentDailyWorshipDate(
                date = newDate
            )
            initialDate = currentDate
        }
    }

    /**
     * Gets the current daily worship date as an observable LiveData.
     *
     * @return LiveData containing the currently selected daily worship date
     */
    override val currentDailyWorshipDate: LiveData<OffsetDateTime> = _currentDailyWorshipDate

    /**
     * Gets the screen to show as an observable LiveData.
     *
     * @return LiveData containing the current TodayScreen to display
     */
    override val screenToShow: LiveData<TodayScreen> = _screenToShow

    /**
     * Gets the new day event as an observable LiveData.
     *
     * @return LiveData<Boolean> that emits true when a new day is detected
     */
    override val isNewDay: LiveData<Boolean> = _isNewDay

    /**
     * Checks if the current daily worship date is today.
     *
     * @return true if the current date equals today, false otherwise
     */
    override fun isToday(): Boolean {
        // False until a date has been set.
        val currentDate = _currentDailyWorshipDate.value ?: return false
        return dateTimeService.isToday(currentDate)
    }

    /**
     * Sets the current daily worship date and emits updates to all subscribers.
     *
     * @param date The new date to set as the currently selected date
     * @param forceReload If true, forces a reload even if the date hasn't changed
     * @param shouldRefreshWeekStats If true, indicates the week statistics should be refreshed
     */
    override fun setCurrentDailyWorshipDate(
        date: OffsetDateTime,
        forceReload: Boolean,
        shouldRefreshWeekStats: Boolean
    ) {
        // Only an explicit false blocks the update; a null connection state lets it through.
        if (internetConnectionDetectionController.isConnected.value == false) return
        val currentDate = _currentDailyWorshipDate.value

        // Without a current date the call returns and nothing changes.
        val isSameDay = currentDate?.let {
            dateTimeService.isSameDay(firstDate = it, secondDate = date)
        } ?: return

        // Updated on every call that gets this far, including same-day calls without forceReload.
        wasDayChanged = !isSameDay

        if (wasDayChanged || forceReload) {
            // The refresh is skipped only when the caller opts out, the new date is in the same
            // week and no reload is forced. For example, Monday to Tuesday with
            // shouldRefreshWeekStats=false gives false.
            this.shouldRefreshWeekStats = if (
                !shouldRefreshWeekStats &&
                dateTimeService.isSameWeek(currentDate!!, date) &&
                !forceReload
            ) false else true
            _currentDailyWorshipDate.value = date
            // The provider is kept in step so that readers of it see the same date as the
            // observers.
            currentDailyWorshipDateProvider.currentDailyWorshipDate = date
        }
    }

    /**
     * Updates the screen to show.
     *
     * @param screen The TodayScreen to display, or null
     */
    override fun updateScreenToShow(screen: TodayScreen?) {
        // Null is passed on to observers as is.
        _screenToShow.value = screen
    }
}
