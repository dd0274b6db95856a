/*
 * Spends candles to unlock content. Each method sends an UnlockContentDto with type
 * contentUnlock to the candle service on the IO dispatcher, wrapped by withContextAndException. It
 * then saves the user mapped from the response, so stored state reflects the purchase.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.data.service.candle.dto.UnlockContentDto
import com.briralin.domain.mapper.toUser
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers

class BuyWithCandles(
    private val candleService: CandleService,
    private val internalStorageManager: StorageManager,
    private val withContextAndException: WithContextAndException,
) {
    suspend fun unlockDailyWorshipContent(contentType: String, date: String) {
        withContextAndException(networkContext = Dispatchers.IO) {
            // Daily worship unlocks identify content by type and date, and referenceId is left unset.
            val response = candleService.unlockContentWithCandle(
                UnlockContentDto(
                    type = "contentUnlock",
                    contentType = contentType,
                    referenceDate = date,
                )
            )
            internalStorageManager.saveUser(response.toUser())
        }
    }

    suspend fun unlockListenContent(contentType: String, referenceId: String) {
        withContextAndException(networkContext = Dispatchers.IO) {
            // Listen unlocks identify content by the reference id, with no
            // referenceDate.
            val response = candleService.unlockContentWithCandle(
                UnlockContentDto(
                    type = "contentUnlock",
                    contentType = contentType,
                    referenceId = referenceId
                )
            )
            internalStorageManager.saveUser(response.toUser())
        }
    }

}
