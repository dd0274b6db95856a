/*
 * Keeps the habit cards and the selected worship date in memory and publishes them as LiveData.
 * checkNewDay compares today's formatted date with the last stored one and, on a change, moves the
 * worship date through setCurrentDailyWorshipDate, which also clears expanded cards and sets the
 * week-stats flag. Cards change through updateHabitCards, which skips equal lists.
 */
package com.briralin.app.feature.home.habits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralin.app.feature.home.TodayScreen
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.HabitType
import com.briralin.util.SingleLiveEvent
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

/**
 * Responsible for keeping state from all card types and current day
 */
class HabitCardsCoordinatorImpl(
    override val internalStorageManager: StorageManager,
    override val dateTimeService: DateTimeService,
    private val internetConnectionDetectionController: InternetConnectionDetectionController
) : HabitCardsCoordinator {
    override var completedHabitExpanded: HabitCard? = null
    private var isFromStreakLost: Boolean = false
    override var wasDayChanged: Boolean = false

    private val _isNewDay = SingleLiveEvent<Boolean>()
    override val isNewDay: LiveData<Boolean> = _isNewDay
    override var shouldRefreshWeekStats: Boolean = true
    private val _habitCards = MutableLiveData<List<HabitCard>>()
    override val habitCards: LiveData<List<HabitCard>> = _habitCards
    private val _screenToShow = SingleLiveEvent<TodayScreen>()
    override val screenToShow: LiveData<TodayScreen> = _screenToShow
    private val _markAsCompleteDone = SingleLiveEvent<HabitType>()
    override val markAsCompleteDone: LiveData<HabitType> = _markAsCompleteDone
    private val _currentDailyWorshipDate = SingleLiveEvent<OffsetDateTime>()
    override val currentDailyWorshipDate: LiveData<OffsetDateTime> = _currentDailyWorshipDate
    override val hasSeenDailyWorshipCompleteForUserDailySession: MutableMap<OffsetDateTime, Boolean> = mutableMapOf()

    /**
     * Formatted date of the last check, compared as a string by checkNewDay.
     */
    private var initialDate = dateTimeService.getCurrentDateFormatted()

    /**
     * Seeds the worship date so setCurrentDailyWorshipDate never finds it null.
     */
    init {
        _currentDailyWorshipDate.value = dateTimeService.now()
        _isNewDay.value = false
    }

    override var dailyQuote: DailyQuote? = null

    private var currentExpandedHabit: HabitCard? = null

    /**
     * Emits false when the formatted date is unchanged, and true otherwise, then advances the
     * worship date and, once that date is today, the stored string.
     */
    override fun checkNewDay() {
        val dateFormatted = dateTimeService.getCurrentDateFormatted()
        val newDayResult = dateFormatted != initialDate
        _isNewDay.value = newDayResult
        if (newDayResult) {
            setCurrentDailyWorshipDate(dateTimeService.now())
            if (isToday()) initialDate = dateFormatted
        }
    }

    /**
     * First card of the matching subtype, or null when no list is set or none matches.
     */
    override fun getHabitCard(habitType: HabitType) = _habitCards.value?.find {
        when (habitType) {
            HabitType.DAILY_QUOTE -> it is HabitCard.DailyQuoteCard
            HabitType.PASSAGE -> it is HabitCard.PassageCard
            HabitType.DEVOTIONAL -> it is HabitCard.DevotionalCard
            HabitType.REFLECTION -> it is HabitCard.ReflectionCard
        }
    }

    override fun isToday(): Boolean =
        _currentDailyWorshipDate.value?.let { dailyWorshipDate ->
            dateTimeService.isToday(dailyWorshipDate)
        } ?: false


    override fun resetPastDay() {
        setCurrentDailyWorshipDate(dateTimeService.now())
    }

    override fun setCurrentDailyWorshipDate(
        date: OffsetDateTime,
        forceReload: Boolean,
        isFromStreakLost: Boolean,
        shouldRefreshWeekStats: Boolean
    ) {
        // Only an explicit false blocks; a null connection value lets the update through.
        if (internetConnectionDetectionController.isConnected.value == false) return
        val current = _currentDailyWorshipDate.value ?: return
        wasDayChanged = !dateTimeService.isSameDay(current, date)

        if (wasDayChanged || forceReload) {
            // False only when no refresh was asked, both dates share a week and no reload was
            // forced; e.g. Monday to Tuesday of one week with both flags false gives false, and
            // with forceReload true gives true.
            this.shouldRefreshWeekStats = when {
                shouldRefreshWeekStats.not() && dateTimeService.isSameWeek(current, date) && forceReload.not() -> false
                else -> true
            }
            _currentDailyWorshipDate.value = date
            // Both expanded-card references are dropped whenever the date moves or a reload is
            // forced.
            completedHabitExpanded = null
            currentExpandedHabit = null
            this.isFromStreakLost = isFromStreakLost
        }
    }

    override fun updateHabitCards(newList: List<HabitCard>) {
        // only update when there is a change
        val oldList = _habitCards.value
        // The first assignment always publishes, even an empty list.
        if (oldList == null) {
            _habitCards.value = newList
            return
        }
        // List equality compares elements, so observers are only notified when some card differs.
        if (oldList != newList) {
            _habitCards.value = newList
        }
    }

    override fun updateScreenToShow(screen: TodayScreen?) {
        _screenToShow.value = screen
    }

    /**
     * Copies every card with the new flag; with no cards held this publishes an empty list.
     */
    override fun updateShouldShowLockIcon(shouldShowLockIcon: Boolean) =
        updateHabitCards(
            _habitCards.value?.map {
                it.copy(shouldShowLockIcon = shouldShowLockIcon)
            }.orEmpty()
        )
}
