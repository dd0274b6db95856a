/*
 * Acknowledges refer-a-friend reward candles on the server and caches the result. It runs on the
 * IO dispatcher inside withContextAndException, maps the service response to a user and saves that
 * user to storage.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class AcknowledgeCandleUseCase(
    private val candleService: CandleService,
    private val withContextAndException: WithContextAndException,
    private val internalStorageManager: StorageManager
){
    suspend operator fun invoke() {
        withContextAndException(networkContext = Dispatchers.IO) {
            val user = candleService.acknowledgeReferAFriendRewardCandles().toUser()
            internalStorageManager.saveUser(user)
        }
    }
}
