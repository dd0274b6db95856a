/*
 * Refreshes the locally stored candle reward configuration from the server on the IO dispatcher,
 * writing only when the mapped result differs from what is stored. Failures are logged as warnings
 * and swallowed, leaving the stored configuration unchanged.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.candle.CandleService
import com.briralin.domain.mapper.toCandlesConfig
import com.briralin.util.logger.DebugLogger
import com.briralin.util.manager.StorageManager

import kotlinx.coroutines.Dispatchers

class GetCandlesConfigAndSave(
    private val withContextAndException: WithContextAndException,
    private val candleService: CandleService,
    private val internalStorageManager: StorageManager,
    private val logger: DebugLogger,
) {
    suspend operator fun invoke() {
        return withContextAndException.invoke(Dispatchers.IO) {
            val currentCandlesConfig = internalStorageManager.getGamificationCandleRewardsConfig()
            try {
                val candlesConfigDto = candleService.getCandlesConfig()
                val newCandlesConfig = candlesConfigDto.toCandlesConfig()
                // The equality check skips a redundant write when the server returns the same
                // configuration.
                if (newCandlesConfig != currentCandlesConfig) {
                    internalStorageManager.saveGamificationCandleRewardsConfig(newCandlesConfig)
                }
            } catch (e: Exception) {
                // A null message is logged as the text "null".
                logger.logAsWarningWithClass(GetCandlesConfigAndSave::class.java, e.message.toString())
            }
        }
    }
}
