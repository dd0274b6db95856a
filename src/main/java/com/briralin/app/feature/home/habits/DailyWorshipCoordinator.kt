/*
 * Declares the contract for tracking which daily worship date is shown, detecting day rollover and
 * choosing the Today screen, with each exposed as observable LiveData alongside date and storage
 * services.
 */
package com.briralin.app.feature.home.habits

import androidx.lifecycle.LiveData
import com.briralin.app.feature.home.TodayScreen
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime

interface DailyWorshipCoordinator {
    var wasDayChanged: Boolean
    val internalStorageManager: StorageManager

    val dateTimeService: DateTimeService

    val isNewDay: LiveData<Boolean>

    var shouldRefreshWeekStats: Boolean

    val currentDailyWorshipDate: LiveData<OffsetDateTime>

    val screenToShow: LiveData<TodayScreen>

    fun updateScreenToShow(screen: TodayScreen?)

    fun isToday(): Boolean

    fun checkNewDay()

    /**
     * The defaults select the current time, no forced reload and a week stats refresh.
     */
    fun setCurrentDailyWorshipDate(
        date: OffsetDateTime = dateTimeService.now(),
        forceReload: Boolean = false,
        shouldRefreshWeekStats: Boolean = true
    )
}
