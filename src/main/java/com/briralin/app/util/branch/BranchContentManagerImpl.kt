/*
 * Turns Branch deep-link callbacks into stored, observable state and routes them to screen
 * handling. setDeeplinkCallback hands a listener to the caller and wraps its callbacks in a flow.
 * For each clicked link it saves onboarding info and calls handleBranchContent, which publishes
 * the content, derives ReferralInfo for logged-out users and forwards to ScreenPriorityPresenter.
 * If the callback fails, the last persisted deep link is replayed instead. Content lives in both a
 * one-shot LiveData and a StateFlow, while referral data lives only in LiveData and can be dropped
 * by isInvalidReferral or clear.
 */
package com.briralin.app.util.branch

import androidx.lifecycle.LiveData
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.data.model.BranchItemType
import com.briralin.domain.model.paywall.ReferralInfo
import com.briralin.model.user.ShareSource
import com.briralin.model.user.User
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager
import com.squareup.moshi.Moshi
import io.branch.referral.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

class BranchContentManagerImpl(
    private val internalStorageManager: StorageManager,
    private val screenPriorityPresenter: ScreenPriorityPresenter,
    private val moshi: Moshi
) : BranchContentManager {

    private val _referralInfo = SingleLiveEvent<ReferralInfo>()
    private val _branchContent = SingleLiveEvent<JSONObject>()
    private val _branchContentFlow = MutableStateFlow<JSONObject?>(null)
    override val branchContentFlow = _branchContentFlow.asStateFlow()
    /**
     * SupervisorJob keeps one failed collection from cancelling others started by later
     * setDeeplinkCallback calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val branchContent: LiveData<JSONObject>
        get() = _branchContent

    override val referralInfo: LiveData<ReferralInfo>
        get() = _referralInfo

    override val shareSourceFromBranch: ShareSource?
        get() {
            // Reads the LiveData value, which lags a postValue from setBranchContent until the
            // main thread dispatches it.
            val deeplink = _branchContent.value ?: return null

            val itemType = BranchItemType.from(deeplink.optString("type"))

            if (itemType is BranchItemType.Shared || itemType is BranchItemType.Invite) {
                return try {
                    // A missing key gives an empty string, which fails to parse and is turned into
                    // null by the catch below, as is any other parse failure.
                    val accountSource = deeplink.optString("accountSource")
                    moshi.adapter (ShareSource::class.java).fromJson(accountSource)
                } catch (exception: Exception) {
                    null
                }
            }

            return null
        }

    private fun handleBranchContent(itemType: BranchItemType, content: JSONObject?) {
        // Content is published before the null check, so a null argument still clears both
        // holders.
        setBranchContent(content)

        if (content == null) {
            return
        }

        val isUserLoggedIn = internalStorageManager.isUserLoggedIn()
        // This is for non logged in users
        if (itemType !is BranchItemType.PromoCode && !isUserLoggedIn) {
            val referralCode = content.optString("code")
            if (referralCode.isNotBlank()) {
                val referrerUserId = content.optString("userId").let {
                    if (it.isEmpty()) {
                        content.optString("userID")
                    } else {
                        it
                    }
                }
                val referrerNickname = content.optString("nickname").let {
                    if (it.isEmpty()) {
                        content.optString("username")
                    } else {
                        it
                    }
                }
                setReferralInfo(
                    ReferralInfo(
                        referrerUserId,
                        referrerNickname,
                        referralCode
                    )
                )
            }
        }

        // Referral links for logged-out users stop here after storing referral info; every other
        // case goes to the presenter.
        if (itemType is BranchItemType.Referral && !isUserLoggedIn) return
        screenPriorityPresenter.handleBranchContent(itemType, content)
    }

    override fun clear() {
        // Uses setValue, so this must run on the main thread, unlike the setters that post.
        _referralInfo.value = null
        _branchContent.value = null
        _branchContentFlow.value = null
    }

    override fun isInvalidReferral(user: User): Boolean {
        // Null referral info or a blank code gives null here, which counts as valid.
        val isInvalidReferral = _referralInfo.value?.referralCode?.let {
            it.isNotBlank() && user.referredBy == null
        }
        if (isInvalidReferral == true) {
            // A referral code with no referredBy on the user is treated as invalid and discarded
            // so it is not reused.
            _referralInfo.value = null
        }

        return isInvalidReferral == true
    }

    override fun saveOnboardingAndReferralInfo(deeplinkDate: JSONObject) {
        val isLoggedIn = internalStorageManager.isUserLoggedIn()
        if (isLoggedIn) {
            // Logged-in users keep any earlier saved info only when this link is a promo code;
            // otherwise the stored copy is cleared.
            if (deeplinkDate.optString("type") != "promoCode") {
                internalStorageManager.saveBranchOnboardingAndReferralInfo(null)
            }
            return
        }
        internalStorageManager.saveBranchOnboardingAndReferralInfo(deeplinkDate)
    }

    override fun setBranchContent(sharedObject: JSONObject?) {
        _branchContent.postValue(sharedObject)
        // The StateFlow updates at once, while the LiveData update arrives later on the main
        // thread.
        _branchContentFlow.value = sharedObject
    }

    override fun setDeeplinkCallback(callback: (Branch.BranchReferralInitListener) -> Unit) {
        callbackFlow {
            var ref: Branch.BranchReferralInitListener? = null
            val listener = Branch.BranchReferralInitListener { referringParams, error ->
                try {
                    // Errors, missing params and non-clicked opens all become an exception so the
                    // catch below falls back to the persisted link.
                    if (error != null ||
                        referringParams == null ||
                        !referringParams.getBoolean(KEY_IS_CLICKED_BRANCH_LINK)
                    ) {
                        throw IllegalStateException(error?.message.orEmpty())
                    }
                    trySend(referringParams)
                } catch (ex: Exception) {
                    close(ex)
                } finally {
                    // Launched after each callback, success or failure, to close the flow after
                    // BRANCH_DELAY and let the presenter move on.
                    launch {
                        delay(BRANCH_DELAY)
                        close()
                        screenPriorityPresenter.tryShowNextScreen()
                    }
                }
            }
            ref = listener
            callback(listener)
            awaitClose {
                ref = null
            }
        }
            .catch {
                // Replays the link last saved by saveOnboardingAndReferralInfo, such as one stored
                // before login; with nothing saved, no content is handled.
                val prevDeeplink = internalStorageManager.branchOnboardingAndReferralInfo
                if (prevDeeplink != null) {
                    handleBranchContent(
                        BranchItemType.from(
                            prevDeeplink.optString("type"),
                            prevDeeplink.optString("code")
                        ),
                        prevDeeplink
                    )
                }
            }
            .filterNotNull()
            .onEach { deeplinkObject ->
                val itemType = BranchItemType.from(
                    deeplinkObject.optString("type"),
                    deeplinkObject.optString("code")
                )
                // Saving comes first so a later failed callback can replay this link.
                saveOnboardingAndReferralInfo(deeplinkObject)
                handleBranchContent(itemType, deeplinkObject)
            }
            .launchIn(scope)
    }

    override fun setReferralInfo(referralInfo: ReferralInfo?) {
        _referralInfo.postValue(referralInfo)
    }

    companion object {
        private const val KEY_IS_CLICKED_BRANCH_LINK = "+clicked_branch_link"
        private const val KEY_USERID = "userId"
        private const val KEY_NICKNAME = "nickname"

        /**
         * Delay in milliseconds before the flow closes and tryShowNextScreen is called.
         */
        private const val BRANCH_DELAY = 1500L
    }
}
