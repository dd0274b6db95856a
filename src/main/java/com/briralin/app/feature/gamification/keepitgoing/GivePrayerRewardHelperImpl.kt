/*
 * Rewards a prayer share by granting a candle, recording the share time for the current user, and
 * then flagging the candle views for a refresh. The timestamp step is also public on its own.
 */
package com.briralin.app.feature.gamification.keepitgoing

import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.controller.CandleViewController
import com.briralin.util.helper.GivePrayerRewardHelper
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService

class GivePrayerRewardHelperImpl(
    private val candleManager: CandleManager,
    private val userSelectionManager: UserSelectionManager,
    private val userAccessor: UserAccessor,
    private val dateTimeService: DateTimeService,
    private val candleViewController: CandleViewController,
) : GivePrayerRewardHelper {
    override suspend fun receiveCandleForSharing() {
        candleManager.receiveCandle("sharedPrayer")
        setLastSharedPrayerTimestamp()
        // The refresh is requested last, after the candle has been granted and the share time
        // recorded.
        candleViewController.setShouldRefreshCandles(true, true)
    }

    override fun setLastSharedPrayerTimestamp() {
        // If there is no user or no userId, nothing is recorded and no error is raised.
        userAccessor.user?.userId?.let { userId ->
            userSelectionManager.setLastSentPrayerForGamificationTimestamp(
                userId,
                dateTimeService.getDateInMillis(dateTimeService.now())
            )
        }
    }
}
