/*
 * Tracks candle rewards. It reports whether the current user's last prayer sent for gamification
 * falls on today's date. It also pushes refresh signals to observers through a read-only LiveData
 * view of a private SingleLiveEvent.
 */
package com.briralin.util.controller

import androidx.lifecycle.LiveData
import com.briralin.model.gamification.RefreshCandle
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService

class CandleViewController (
    private val userAccessor: UserAccessor,
    private val userSelectionManager: UserSelectionManager,
    private val dateTimeService: DateTimeService
){
    private val _shouldRefreshCandles = SingleLiveEvent<RefreshCandle>()
    val shouldRefreshCandles: LiveData<RefreshCandle> get() = _shouldRefreshCandles

    fun hasSentPrayerToday() : Boolean {
        // Yields false when there is no user or no userId. Otherwise it turns the stored timestamp
        // for that userId into a date and compares its day with now.
        return userAccessor.user?.userId?.let { userId ->
            dateTimeService.isSameDay(
                dateTimeService.getDateForMillis(
                    userSelectionManager.getLastSentPrayerForGamificationTimestamp(userId)
                ),
                dateTimeService.now()
            )
        } ?: false
    }

    fun setShouldRefreshCandles(shouldRefreshCandles: Boolean, isCandleReceived: Boolean) {
        _shouldRefreshCandles.value = RefreshCandle(shouldRefreshCandles, isCandleReceived)
    }
}
