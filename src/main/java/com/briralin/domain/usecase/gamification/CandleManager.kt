/*
 * Defines the candle contract: current and referral-earned candle counts, acknowledging and
 * receiving candles, purchases by content type with an optional date or reference id, and
 * challenge-level events.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.Level

interface CandleManager {
    fun getCandleQuantity(): Int
    fun getCandlesFromReferredAccounts(): Int
    suspend fun acknowledgeCandles()
    suspend fun purchaseWithCandle(contentType: String, date:String? = null, referenceId:String? = null)
    suspend fun receiveCandle(type: String)
    fun sendCandleReceiveFromChallengeEvent(completedLevel: Level, challengeType: ChallengeType)
}
