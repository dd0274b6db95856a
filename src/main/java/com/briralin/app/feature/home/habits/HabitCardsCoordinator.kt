/*
 * Declares the shared state behind the home screen's habit cards: the card list, the date being
 * shown, one-off screen and new-day events, and flags read across screens. The state is published
 * as LiveData and changed through the functions.
 */
package com.briralin.app.feature.home.habits

import androidx.lifecycle.LiveData
import com.briralin.app.feature.home.TodayScreen
import com.briralin.model.dailyworship.DailyQuote
import com.briralin.model.dailyworship.HabitType
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

/**
 * Responsible to gather state from all card types and to hold the current day
 */
interface HabitCardsCoordinator {
    var completedHabitExpanded: HabitCard?
    var wasDayChanged: Boolean
    var shouldRefreshWeekStats: Boolean
    val hasSeenDailyWorshipCompleteForUserDailySession: MutableMap<OffsetDateTime, Boolean>

    var dailyQuote: DailyQuote?

    val habitCards: LiveData<List<HabitCard>>
    val markAsCompleteDone: LiveData<HabitType>
    val screenToShow: LiveData<TodayScreen>
    val currentDailyWorshipDate: LiveData<OffsetDateTime>
    val isNewDay: LiveData<Boolean>
    val dateTimeService: DateTimeService
    val internalStorageManager: StorageManager

    fun checkNewDay()
    fun getHabitCard(habitType: HabitType): HabitCard?
    fun isToday(): Boolean
    fun resetPastDay()
    /**
     * Defaults are evaluated per call, so date is the time of that call; overrides inherit these
     * defaults and may not redeclare them.
     */
    fun setCurrentDailyWorshipDate(date: OffsetDateTime = dateTimeService.now(), forceReload: Boolean = false, isFromStreakLost: Boolean = false, shouldRefreshWeekStats: Boolean = true)
    fun updateHabitCards(newList: List<HabitCard>)
    fun updateScreenToShow(screen: TodayScreen?)
    /**
     * Applies the flag to every card currently held.
     */
    fun updateShouldShowLockIcon(shouldShowLockIcon: Boolean)
}
