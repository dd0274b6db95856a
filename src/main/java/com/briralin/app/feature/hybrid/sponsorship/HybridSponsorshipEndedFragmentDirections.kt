/*
 * Builds the NavDirections objects that the sponsorship-ended screen navigates with. This screen
 * owns two actions. One goes to the subscription-success screen and carries an isFromSponsorship
 * flag in its Bundle. The other goes to the waitlist bottom sheet and carries no arguments. Every
 * other factory hands its parameters unchanged to the same-named function on
 * SplashGraphDirections, so the action ids and argument Bundles for those destinations come from
 * that class. Everything is reached through the companion, since the outer class cannot be
 * instantiated.
 */
package com.briralin.app.feature.hybrid.sponsorship

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion object as the only entry point, and the outer class
 * holds no state.
 */
public class HybridSponsorshipEndedFragmentDirections private constructor() {
    /**
     * This is a data class, so two directions with the same flag compare equal. Only
     * isFromSponsorship takes part in equality.
     */
    public data class
            ActionHybridSponsorshipEndedFragmentToHybridSubscriptionSuccessFragment(
        public val isFromSponsorship: Boolean = false,
    ) : NavDirections {
        // actionId is the same constant resource id for every instance, so only the flag tells
        // instances apart.
        public override val actionId: Int =
                R.id.action_hybridSponsorshipEndedFragment_to_hybridSubscriptionSuccessFragment

        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads. The key is always written and holds false when the default is used.
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromSponsorship", this.isFromSponsorship)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionHybridSponsorshipEndedFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship: Boolean = false):
                NavDirections =
                ActionHybridSponsorshipEndedFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship)

        /**
         * ActionOnlyNavDirections carries only the action id, so this action passes no arguments
         * to the waitlist sheet.
         */
        @CheckResult
        public fun actionHybridSponsorshipEndedFragmentToHybridWaitlistBottomSheetDialog():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_hybridSponsorshipEndedFragment_to_hybridWaitlistBottomSheetDialog)

        /**
         * From here on, each factory calls SplashGraphDirections with the same parameters in the
         * same order and adds no logic. A change to a shared action's signature there must be
         * mirrored here for this class to compile.
         */
        @CheckResult
        public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
                NavDirections =
                SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        @CheckResult
        public fun actionToAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToAnnouncementFragment()

        @CheckResult
        public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
                SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        public fun actionToCalendarDialogFragment(): NavDirections =
                SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        @CheckResult
        public fun actionToDevotionalReadingFragment(id: String): NavDirections =
                SplashGraphDirections.actionToDevotionalReadingFragment(id)

        @CheckResult
        public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
                SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext is passed through exactly as given, and nothing here checks its value.
         */
        @CheckResult
        public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
                SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        public fun actionToFeedActivityFragment(): NavDirections =
                SplashGraphDirections.actionToFeedActivityFragment()

        @CheckResult
        public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
                SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        public fun actionToFellowshipFragment(): NavDirections =
                SplashGraphDirections.actionToFellowshipFragment()

        @CheckResult
        public fun actionToFreeSubscriptionFragment(): NavDirections =
                SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
                SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        /**
         * Both flags default to false and are forwarded by position. Swapping isFromSponsorship
         * and isFromOnboarding in the forwarding call would still compile but would send the wrong
         * values.
         */
        @CheckResult
        public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
                isFromOnboarding: Boolean = false): NavDirections =
                SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

        /**
         * These two parameters mirror HybridSponsorshipEndedFragmentArgs, including the false
         * default for isFromPaywallIntercept. subscriptionSku has no default, matching the
         * required key whose absence makes fromBundle throw.
         */
        @CheckResult
        public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
                isFromPaywallIntercept: Boolean = false): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
                isFromPaywallIntercept)

        @CheckResult
        public fun actionToHybridSponsorshipFragment(): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipFragment()

        @CheckResult
        public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
                SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        public fun actionToLostStreakTreeFragment(): NavDirections =
                SplashGraphDirections.actionToLostStreakTreeFragment()

        @CheckResult
        public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
                SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * isBeforeAuth is the only parameter, so omitting it forwards false.
         */
        @CheckResult
        public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
                SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        public fun actionToOnboardingReminderFragment(): NavDirections =
                SplashGraphDirections.actionToOnboardingReminderFragment()

        @CheckResult
        public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
                SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        @CheckResult
        public fun actionToPartnershipTryAgainFragment(): NavDirections =
                SplashGraphDirections.actionToPartnershipTryAgainFragment()

        @CheckResult
        public fun actionToPaywallOfferFragment(): NavDirections =
                SplashGraphDirections.actionToPaywallOfferFragment()

        @CheckResult
        public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
                SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        public fun actionToPlaybackSpeedFragment(): NavDirections =
                SplashGraphDirections.actionToPlaybackSpeedFragment()

        @CheckResult
        public fun actionToProfileFragment(): NavDirections =
                SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        public fun actionToPromoCodeDialogFragment(): NavDirections =
                SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * dailyQuoteId is required and non-null and is forwarded without any checks.
         */
        @CheckResult
        public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
                SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * sharedPrayerType is required, while isRewarded defaults to false and prayerId to null. A
         * null prayerId is forwarded as is.
         */
        @CheckResult
        public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
                isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
                SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
                isRewarded, prayerId)

        @CheckResult
        public fun actionToReferAFriendGamificationFragment(): NavDirections =
                SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * All six parameters are optional, so calling it with no arguments is valid. Four of them
         * share the type String?, so named arguments at call sites prevent, for example, a
         * courseId from landing in categoryId. The forwarding call relies on the same positional
         * order.
         */
        @CheckResult
        public fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? =
                null, episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean =
                false, launchContextId: String? = null): NavDirections =
                SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId,
                episodeId, isSharedItem, isFromTodayTab, launchContextId)

        @CheckResult
        public fun actionToSelectCountryCodeFragment(): NavDirections =
                SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        public fun actionToSendAPrayerFragment(): NavDirections =
                SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
                SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        public fun actionToSharedNoteDialogFragment(): NavDirections =
                SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        public fun actionToSharedPrayingFragment(): NavDirections =
                SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        public fun actionToSleepTimerFragment(): NavDirections =
                SplashGraphDirections.actionToSleepTimerFragment()

        /**
         * The whole TrackDetailArguments object is handed on, and SplashGraphDirections decides
         * how it is stored in the Bundle.
         */
        @CheckResult
        public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
                NavDirections =
                SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        public fun actionToTreeIntroOnboardingFragment(): NavDirections =
                SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        public fun actionToTreeWelcomeFragment(): NavDirections =
                SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        public fun actionToUnlockContentDialogFragment(): NavDirections =
                SplashGraphDirections.actionToUnlockContentDialogFragment()

        @CheckResult
        public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
                SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        public fun actionToUpdateBriralinFragment(): NavDirections =
                SplashGraphDirections.actionToUpdateBriralinFragment()

        @CheckResult
        public fun actionToWebViewFragment(): NavDirections =
                SplashGraphDirections.actionToWebViewFragment()

        /**
         * Unlike the other shared actions, this name keeps a source-screen prefix. It is still
         * forwarded to SplashGraphDirections like the rest.
         */
        @CheckResult
        public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
                SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    }
}
