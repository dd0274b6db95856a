/*
 * Gives the referral screen a link to share or copy. getReferralLink reuses the url already stored
 * on the current user, or calls StartReferral inside viewModelScope when there is none, and
 * publishes the link through referralLinkReady as ShareReferral or CopyReferral according to the
 * flag. A failed StartReferral call sets isError to true instead. Sharing a link and the
 * basic-role check are handed straight to helpers.
 */
package com.briralin.app.feature.gamification.keepitgoing

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.data.model.CopyReferral
import com.briralin.app.data.model.ReferralEvent
import com.briralin.app.data.model.ShareReferral
import com.briralin.app.feature.evangelism_center.shareReferralLink
import com.briralin.app.util.deeplinking.ShareLinkController
import com.briralin.domain.usecase.referral.StartReferral
import com.briralin.util.SingleLiveEvent
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The [ViewModel] driving the "referral" screen.
 *
 * Provides logic and data to show the user a referral link that they can share to friends.
 */
@StabilityInferred(parameters = 0)
class ReferAFriendViewModel(
    private val userAccessor: UserAccessor,
    private val startReferral: StartReferral,
    private val paywallManager: PaywallManager,
    private val shareLinkController: ShareLinkController,
) : ViewModel() {

    /**
     * The mutable event is kept private so that only this class can emit, and observers see it
     * only as read-only LiveData.
     */
    private val _referralLinkReady = SingleLiveEvent<ReferralEvent?>()
    val referralLinkReady: LiveData<ReferralEvent?>
        get() = _referralLinkReady

    private val _isError = SingleLiveEvent<Boolean?>()
    val isError: LiveData<Boolean?>
        get() = _isError

    /**
     * Because the call runs in viewModelScope, it is cancelled when the ViewModel is cleared, and
     * the value assignments happen on the main thread that this scope resumes on.
     */
    private fun startReferralProgram(isShareEvent: Boolean): Job = viewModelScope.launch {
        // runCatching turns any thrown failure into the onFailure branch, so a failed call sets
        // isError and never reaches referralLinkReady.
        runCatching { startReferral() }.run {
            onSuccess {
                _referralLinkReady.value =
                        if (isShareEvent) ShareReferral(it.url) else CopyReferral(it.url)
            }
            onFailure { _isError.value = true }
        }
    }

    fun createShareLink(shareLink: String, activityContext: Context) {
        shareReferralLink(shareLink, shareLinkController, activityContext)
    }

    /**
     * Starts the referral program if the user has no referral link yet; otherwise emits the
     * existing link.
     */
    fun getReferralLink(isShareEvent: Boolean) {
        // The link is treated as missing whenever the user, the user's referral or its url is
        // null. For example, with a stored url and isShareEvent true, ShareReferral is emitted at
        // once, without calling StartReferral.
        when (val referralLink = userAccessor.user?.referral?.url) {
            null -> startReferralProgram(isShareEvent)
            else -> {
                _referralLinkReady.value =
                        if (isShareEvent) ShareReferral(referralLink) else CopyReferral(referralLink)
            }
        }
    }

    /**
     * The result is read from PaywallManager on each call and is not cached here.
     */
    fun isBasicUser(): Boolean = paywallManager.isBasicUserRole()
}
