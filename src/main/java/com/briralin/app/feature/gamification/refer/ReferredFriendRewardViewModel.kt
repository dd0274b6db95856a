/*
 * Backs the referred-friend reward screen. claimCandle asks CandleManager for the referral gift
 * inside viewModelScope and reports failures through isError. The screen also reads the referrer's
 * nickname and the basic-user flag, and all CandleManager members are delegated to the injected
 * instance.
 */
package com.briralin.app.feature.gamification.refer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.data.network.exception.ReferralGiftAlreadyAwarded
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.model.gamification.ChallengeType
import com.briralin.model.gamification.Level
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.launch

class ReferredFriendRewardViewModel(
    private val candleManager: CandleManager,
    private val internalStorageManager: StorageManager,
    private val paywallManager: PaywallManager,
    private val userAccessor: UserAccessor
) : ViewModel(), CandleManager by candleManager {
    private val _isError = SingleLiveEvent<Boolean>()

    fun claimCandle() {
        viewModelScope.launch {
            try {
                candleManager.receiveCandle("referralGift")
            } catch (e: Exception) {
                // Every failure raises the error flag, including an already-awarded gift, before
                // the resend decision is made.
                _isError.value = true
                // Mark the request for resending unless the gift was already awarded
                if (e !is ReferralGiftAlreadyAwarded)
                    internalStorageManager.setShouldResendReferredFriendRequest(true)
            }
        }
    }

    /**
     * This is null when there is no current user or the user has no referredBy value.
     */
    val referredByNickname: String?
        get() = userAccessor.getUser()?.referredBy

    val isBasicUser: Boolean
        get() = paywallManager.isBasicUserRole()

    /**
     * This is the read-only view of _isError, so only claimCandle can emit.
     */
    val isError: LiveData<Boolean> = _isError
}
