/*
 * Declares the contract for holding Branch deep-link content and referral data as observable
 * state, clearing it, checking a referral against a user, persisting onboarding info and wiring a
 * Branch init listener.
 */
package com.briralin.app.util.branch

import androidx.lifecycle.LiveData
import com.briralin.domain.model.paywall.ReferralInfo
import com.briralin.model.user.ShareSource
import com.briralin.model.user.User
import io.branch.referral.Branch
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

interface BranchContentManager {
    val branchContent: LiveData<JSONObject>
    val branchContentFlow: Flow<JSONObject?>
    val referralInfo: LiveData<ReferralInfo>
    val shareSourceFromBranch: ShareSource?

    fun clear()

    fun isInvalidReferral(user: User): Boolean
    fun saveOnboardingAndReferralInfo(deeplinkDate: JSONObject)
    fun setBranchContent(sharedObject: JSONObject? = null)

    fun setDeeplinkCallback(callback: (Branch.BranchReferralInitListener) -> Unit)

    fun setReferralInfo(referralInfo: ReferralInfo? = null)
}

/**
 * With no current content the left side is null, which is not in the set, so this is false.
 */
val BranchContentManager.containsSmallGroupsDeepLink: Boolean
    get() = branchContent.value?.optString("type") in setOf("groupInvitation", "sharedGroupSpace")
