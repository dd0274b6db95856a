/*
 * Base class for sign-up screens. It starts registration through the activity-scoped
 * SignUpViewModel and watches that model's navigation, user and error LiveData. On success it
 * reads the stored referral JSON to fill the analytics events, clears the referral info, schedules
 * notifications and hands off to the subclass's navigation hook. On failure it shows the error,
 * and a duplicate email sends the user to sign-in. Observers are bound in onViewCreated, so
 * overrides of initObservers must call super.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.briralin.app.R
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.util.branch.BranchContentManager
import com.briralin.core.analytics.getSourceTypeAnalyticsName
import com.briralin.core.analytics.interactor.ProfileAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core_ui.common_ui.dialog.DialogService
import com.briralin.data.network.exception.EmailAlreadyExistsException
import com.briralin.domain.model.paywall.PromoCodeType
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.user.User
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.AnnouncementService
import org.json.JSONObject
import java.io.File
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Subclasses supply the layout and the two navigation targets; every sign-up step shares this
 * registration and analytics flow.
 */
abstract class SignUpUserFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private val announcementService by inject<AnnouncementService>()
    private val dialogService by inject<DialogService>()
    private val gamificationNotificationsManager by inject<GamificationNotificationsController>()
    private val internalStorageManager by inject<StorageManager>()
    private val profileAnalyticsInteractor by inject<ProfileAnalyticsInteractor>()
    private val userPropertyAnalyticsInteractor by inject<UserPropertyAnalyticsInteractor>()

    /**
     * Activity-scoped, so every sign-up fragment in the same activity sees one model and its
     * entered data and results.
     */
    val viewModel by activityViewModel<SignUpViewModel>()
    val onboardingViewModel by activityViewModel<OnboardingViewModel>()
    val branchContentManager by inject<BranchContentManager>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so viewLifecycleOwner exists when the observers are attached.
        initObservers()
    }

    private fun handleUserSignedUp(user: User) {
        val referralInfo = internalStorageManager.branchOnboardingAndReferralInfo
        // A code counts as a partner reference only when the stored type is exactly "promoCode";
        // in any other case partnerRef and partnershipType both stay null.
        val partnerRef = if (referralInfo?.opt("type") as? String == TYPE_PROMO_CODE) referralInfo?.opt("code") as? String else null
        val referringLink = referralInfo?.opt(KEY_REFERRAL_LINK) as? String
        val marketingTitle = referralInfo?.opt(KEY_MARKETING_TITLE) as? String
        val partnershipType = if (partnerRef == null) null else getPartnershipType(referralInfo)
        // Checks run in order and the first true one wins; if none match, the method is reported
        // as "email".
        val signUpBy = when {
            viewModel.isFacebookRegistration() -> "facebook"
            viewModel.isGoogleRegistration() -> "google"
            viewModel.isPhoneAuthSelected() -> "phone_number"
            else -> "email"
        }
        userPropertyAnalyticsInteractor.sendUserInfo(
            user.nickname,
            user.phone,
            user.email,
            user.prayTime,
            user.dailySessions,
            user.longestStreak,
            internalStorageManager.osTheme,
            registerDate = user.createdAt,
            isVerified = user.isEmailConfirmed,
            musicTime = user.musicTime,
            mindTime = user.mindTime,
            currentStreak = internalStorageManager.user?.currentStreak,
            isReferred = user.accountSource != null,
            promoCode = partnerRef,
            branchDeepLink = referringLink,
            branchMarketingTitle = marketingTitle,
            accountSource = user.accountSource,
            hasProfilePicture = user.profilePictureUrl != null,
            inviteTotal = user.sharingTotalInvites,
        )
        profileAnalyticsInteractor.sendAccountCreated(
            type = signUpBy,
            promoCode = partnerRef,
            branchMarketingTitle = marketingTitle,
            partnershipType = partnershipType,
            sharedContentId = user.accountSource?.contentId,
            sharedType = user.accountSource?.linkType?.getSourceTypeAnalyticsName(),
            registrationContext = getRegistrationAnalyticsContext(user.accountSource?.linkType),
        )
        // Called only after the referral values above have been read into locals, so the analytics
        // calls still carry them.
        viewModel.removeReferralBranchInfo()
        gamificationNotificationsManager.scheduleNotifications(requireContext(), listOf(ExperienceType.KEEP_IT_FREE))
        // The invalid-referral dialog appears only when the current item is a Referral; navigation
        // then waits for the dialog's callback instead of running at once.
        if (branchContentManager.isInvalidReferral(user) && getBranchItemType() is BranchItemType.Referral) {
            dialogService.showInvalidDialog(
                requireContext(),
                R.string.invalid_referral_link,
            ) {
                navigateToNextScreen()
            }
        } else {
            navigateToNextScreen()
        }
    }

    private fun getBranchItemType(): BranchItemType? {
        return try {
            // Any failure while reading or mapping the content becomes null, so callers treat bad
            // content as "no item".
            branchContentManager.branchContent.value?.let { BranchItemType.from(it.optString("type")) }
        } catch (e: Throwable) {
            null
        }
    }

    private fun getPartnershipType(branchData: JSONObject?): String? {
        if (branchData == null) return null

        // Any non-null value under the complimentary-days key means no partnership type. Because
        // opt returns a non-null marker for an explicit JSON null, that case also returns null
        // here.
        return if (branchData.opt(KEY_PLUS_COMPLIMENTARY_DAYS) != null) {
            null
        } else {
            // A missing or non-string promoType falls back to "campaign", e.g.
            // {"type":"promoCode","code":"A1"} yields "campaign".
            val promoType = branchData.opt(KEY_PROMO_TYPE) as? String ?: return "campaign"
            when (PromoCodeType.from(promoType)) {
                PromoCodeType.PARTNERSHIP -> {
                    "partnership"
                }
                PromoCodeType.CAMPAIGN -> {
                    "campaign"
                }
            }
        }
    }

    private fun getRegistrationAnalyticsContext(accountSourceLinkType: String?): String? {
        return when {
            // Evangelism link types win over a group invitation; a null link type is never in the
            // set, so it falls through to the next check.
            EVANGELISM_LINK_TYPES.contains(accountSourceLinkType) -> "evangelism_space"
            isBranchGroupInvitation(getBranchItemType()) -> "group_invite"
            else -> null
        }
    }

    private fun isBranchGroupInvitation(itemType: BranchItemType?): Boolean {
        // Any item that is not Shared gives a null sharedItemType, so the result is false.
        val sharedItemType = (itemType as? BranchItemType.Shared)?.sharedItemType
        return sharedItemType == SharedItemType.SMALL_GROUP_INVITATION
    }

    private fun handleSignUpError(exception: Exception) {
        val errorMsg = exception.message
        if (exception is EmailAlreadyExistsException) {
            // The email is read before clearData so the sign-in screen still receives it.
            navigateToSignIn(viewModel.email.value)
            viewModel.clearData()
        }
        // Runs for every error, the duplicate-email case included, so the message is shown and
        // reported even after navigating to sign-in.
        announcementService.showError(requireActivity(), errorMsg)
        profileAnalyticsInteractor.sendAccountCreationError(errorMsg)
    }

    @CallSuper
    open fun initObservers() {
        // The model emits a navigation action as a function, and it runs when it arrives.
        viewModel.navigateAway.observe(viewLifecycleOwner) { function -> function() }
        viewModel.user.observe(viewLifecycleOwner, ::handleUserSignedUp)
        viewModel.error.observe(viewLifecycleOwner, ::handleSignUpError)
    }

    fun signUpUser(profilePicture: File? = null) {
        // The started event is sent before the request, so it is recorded even if sign-up later
        // fails.
        profileAnalyticsInteractor.sendAccountCreationStarted()
        // The referral code is null when no referral info has loaded; the result comes back
        // through the user or error observers.
        viewModel.signUpUser(profilePicture, branchContentManager.referralInfo.value?.referralCode, branchContentManager.shareSourceFromBranch)
    }

    abstract fun navigateToNextScreen()

    abstract fun navigateToSignIn(email: String?)

    companion object {
        private const val KEY_PROMO_TYPE = "promoType"
        // Keys read from the stored referral JSON; the "~" and "$" prefixes are part of the key
        // names.
        private const val KEY_REFERRAL_LINK = "~referring_link"
        private const val KEY_MARKETING_TITLE = "\$marketing_title"
        private const val KEY_PLUS_COMPLIMENTARY_DAYS = "plusComplimentaryDays"
        private const val TYPE_PROMO_CODE = "promoCode"

        private val EVANGELISM_LINK_TYPES = setOf("evangelism_share", "evangelism_tree")
    }
}
