/*
 * Candle handling for gamification: reads balances from the stored user, sends purchases and
 * rewards to their own use cases, and reports each reward as an analytics currency event.
 * Receiving a candle calls the receive use case first, then maps the action type to a configured
 * amount and context. Challenge rewards and referral acknowledgements take their amounts from the
 * level or the stored user instead.
 */
package com.briralin.domain.usecase.gamification

import com.briralin.core.analytics.interactor.GamificationAnalyticsInteractor
import com.briralin.model.gamification.CandlesRewardedContext
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.Level
import com.briralin.model.gamification.RewardType
import com.briralin.util.accessor.CandlesConfigAccessor
import com.briralin.util.accessor.UserAccessor

class CandleManagerImpl internal constructor(
    private val userAccessor: UserAccessor,
    private val acknowledgeCandle: AcknowledgeCandleUseCase,
    private val receiveCandleUseCase: ReceiveCandleUseCase,
    private val buyWithCandles: BuyWithCandles,
    private val gamificationAnalyticsInteractor: GamificationAnalyticsInteractor,
    private val candleConfigAccessor: CandlesConfigAccessor,
) : CandleManager {

    /**
     * Maps an action type to its configured reward amount and analytics context; any type other
     * than the three listed throws IllegalArgumentException before an event is sent.
     */
    private fun sendCandleReceivedEvent(type: String) {
        val candlesRewarded: Int
        val candlesRewardedContext: CandlesRewardedContext

        when (type) {
            "sharedPrayer" -> {
                candlesRewarded = candleConfigAccessor.getSharedPrayerAmount()
                candlesRewardedContext = CandlesRewardedContext.PRAYER_SENT
            }
            "nonActivatedUser" -> {
                candlesRewarded = candleConfigAccessor.getNonActivatedUserAmount()
                candlesRewardedContext = CandlesRewardedContext.NON_ACTIVATED_USER
            }
            "referralGift" -> {
                candlesRewarded = candleConfigAccessor.getReferredFriendRewardAmount()
                candlesRewardedContext = CandlesRewardedContext.REFERRAL_FRIEND_JOINED
            }
            else -> throw IllegalArgumentException("The type you have entered is not valid for claiming candles")
        }
        gamificationAnalyticsInteractor.sendCurrencyRewarded(
            appSection = "referrals",
            amount = candlesRewarded,
            context = candlesRewardedContext,
        )
    }

    /**
     * The referral amount is read from the stored user before acknowledgeCandle runs, so the event
     * reports the count as it stood before acknowledging.
     */
    override suspend fun acknowledgeCandles() {
        gamificationAnalyticsInteractor.sendCurrencyRewarded(
            appSection = "referrals",
            amount = this.getCandlesFromReferredAccounts(),
            context = CandlesRewardedContext.REFERRAL_INVITE_ACCEPTED,
        )
        acknowledgeCandle()
    }

    /**
     * Returns 0 when no user is stored, as getCandlesFromReferredAccounts does.
     */
    override fun getCandleQuantity(): Int {
        return userAccessor.user?.candles ?: 0
    }

    override fun getCandlesFromReferredAccounts(): Int {
        return userAccessor.user?.candlesFromReferredAccounts ?: 0
    }

    override suspend fun purchaseWithCandle(
        contentType: String,
        date: String?,
        referenceId: String?,
    ) {
        // Only two shapes reach a purchase: dailyWorship with a date, or song/story with a
        // referenceId. Anything else, e.g. "song" with a null referenceId, falls through and does
        // nothing.
        when {
            contentType == "dailyWorship" && date != null -> {
                buyWithCandles.unlockDailyWorshipContent(
                    contentType = contentType,
                    date = date,
                )
            }
            (contentType == "song" || contentType == "story") && referenceId != null -> {
                buyWithCandles.unlockListenContent(
                    contentType = contentType,
                    referenceId = referenceId,
                )
            }
        }
    }

    /**
     * The server call comes first, so an unknown type still reaches receiveCandleUseCase before
     * sendCandleReceivedEvent throws, and a failed receive sends no event.
     */
    override suspend fun receiveCandle(type: String) {
        receiveCandleUseCase(type)
        sendCandleReceivedEvent(type)
    }

    override fun sendCandleReceiveFromChallengeEvent(
        completedLevel: Level,
        challengeType: ChallengeType,
    ) {
        // Levels that reward anything but candles send no event.
        if (completedLevel.rewardType != RewardType.CANDLE) return

        // This is exhaustive over ChallengeType, so a new challenge type will not compile until it
        // is given a context here.
        val context = when (challengeType) {
            ChallengeType.STREAK -> CandlesRewardedContext.CHALLENGE_PILGRIM_LEVEL_DONE
            ChallengeType.REFERRAL -> CandlesRewardedContext.CHALLENGE_HERALD_LEVEL_DONE
            ChallengeType.WEEKEND -> CandlesRewardedContext.CHALLENGE_WEEKEND_WARRIOR_LEVEL_DONE
            ChallengeType.COMPANION -> CandlesRewardedContext.CHALLENGE_COMPANION_LEVEL_DONE
        }

        gamificationAnalyticsInteractor.sendCurrencyRewarded(
            appSection = "today",
            amount = completedLevel.rewardQuantity,
            context = context,
        )
    }
}
