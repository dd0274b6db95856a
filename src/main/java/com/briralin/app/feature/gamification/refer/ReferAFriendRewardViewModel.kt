/*
 * Drives the refer-a-friend reward screen. getArguments loads the screen's arguments from the
 * splash argument source. dismissReward acknowledges the referral candles, updates the stored
 * pending count, refreshes placement and challenge progress, and then tells the view to set itself
 * up. Candle, level-progress and placement calls such as acknowledgeCandles are delegated to the
 * injected providers. The view should read initialCandles only after shouldInitViews fires,
 * because the value is computed just before that event.
 */
package com.briralin.app.feature.gamification.refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.gamification.challenge.levelprogress.LevelProgressProvider
import com.briralin.app.util.ArgumentsViewModel
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.domain.usecase.gamification.UserPlacementProvider
import com.briralin.model.arguments.splash.ReferAFriendRewardArguments
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.LevelProgressTrigger
import com.briralin.model.referral.Nickname
import com.briralin.model.user.UserRoleUIState
import com.briralin.util.SingleLiveEvent
import com.briralin.util.logger.DebugLogger
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.launch

class ReferAFriendRewardViewModel(
    private val paywallManager: PaywallManager,
    private val candleManager: CandleManager,
    private val internalStorageManager: StorageManager,
    private val levelProgressProvider: LevelProgressProvider,
    private val userPlacementProvider: UserPlacementProvider,
    private val logger: DebugLogger,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource
) : ArgumentsViewModel<ReferAFriendRewardArguments>(),
    CandleManager by candleManager,
    LevelProgressProvider by levelProgressProvider,
    UserPlacementProvider by userPlacementProvider {
        
    /**
     * One-shot event that fires true only when acknowledgement, the storage reset and the
     * placement refresh all finish without throwing.
     */
    private val _candlesAcknowledgedSuccessfully: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val candlesAcknowledgedSuccessfully: LiveData<Boolean> get() = _candlesAcknowledgedSuccessfully

    val currentUserRole get() = paywallManager.getUserRoleState()

    private val _isError = MutableLiveData<Boolean>()
    fun isError(): LiveData<Boolean> = _isError

    private val _shouldInitViews = SingleLiveEvent<Boolean>()
    val shouldInitViews: LiveData<Boolean> get() = _shouldInitViews

    //state variables
    var candlesFromReferredAccountsBeforeAcknowledge = getCandlesFromReferredAccounts()
    /**
     * Captured at construction and again at the start of dismissReward, so isBasicUser reflects
     * the role before candles are acknowledged.
     */
    var previousUserRole = paywallManager.getUserRoleState()
    var initialCandles = 0

    fun isBasicUser(): Boolean = previousUserRole == UserRoleUIState.BASIC

    /**
     * An empty list returns "" without calling reduceIndexed, which would throw on an empty list;
     * a single nickname is returned as is, and for ["Ann", "Bo"] the result is "Ann, Bo".
     */
    fun getUsersText(users: List<Nickname>) = if (users.isNotEmpty()) {
        users.map { it.value }.reduceIndexed { index, sum, element ->
            if (index == 0) sum + element else "$sum, $element"
        }
    } else ""

    fun dismissReward() {
        viewModelScope.launch {
            try {
                // These snapshots are taken before acknowledgeCandles so the later initialCandles
                // arithmetic uses pre-acknowledgement figures.
                previousUserRole = paywallManager.getUserRoleState()
                candlesFromReferredAccountsBeforeAcknowledge = getCandlesFromReferredAccounts()
                initialCandles = 0
                acknowledgeCandles()
                internalStorageManager.setNrOfCandlesToBeAcknowledgeFriendRewardRequest(0)
                getUserPlacementInfoForInfiniteLevel()
                _candlesAcknowledgedSuccessfully.value = true
            } catch (e: Exception) {
                _isError.value = true
                // On failure, the stored pending count is set to the current referred-accounts
                // candle total instead of 0.
                internalStorageManager.setNrOfCandlesToBeAcknowledgeFriendRewardRequest(getCandlesFromReferredAccounts())
            }
            // Runs on both the success and the failure path.
            getProgressForChallenges(LevelProgressTrigger.REFERRAL)
            // Example: a quantity of 50, 10 referred candles and 5 from the completed level gives
            // 35.
            initialCandles =
                getCandleQuantity() - candlesFromReferredAccountsBeforeAcknowledge - candlesFromCompletedLevel
            _shouldInitViews.value = true
        }
    }

    fun getArguments() {
        viewModelScope.launch {
            _arguments.value = splashArgumentsLocalSource.getReferAFriendRewardArguments(
                "Id_Refer_A_Friend_Reward_Arguments"
            )
        }
    }

    /**
     * Placement failures are only logged, so they never reach the error branch in dismissReward.
     */
    private suspend fun getUserPlacementInfoForInfiniteLevel() {
        try {
            getUserPlacementInfo(ChallengeType.REFERRAL)
        } catch (e: Exception) {
            logger.logAsWarningWithClass(
                ReferAFriendRewardViewModel::class.java,
                e.message.toString()
            )
        }
    }
}
