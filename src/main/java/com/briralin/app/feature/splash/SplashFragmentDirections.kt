/*
 * Builds navigation requests for every route reachable from the splash screen, as a static-only
 * factory whose functions each return a NavDirections value for a NavController to navigate with.
 * Only the first two functions build the request here, by wrapping a resource action id in
 * ActionOnlyNavDirections with no arguments. Every other function forwards its parameters
 * unchanged, in the same order, to the same-named function on SplashGraphDirections and returns
 * that result. Nothing is stored between calls, so the functions can be called in any order and
 * each call gives a new, independent request.
 */
package com.briralin.app.feature.splash

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, so callers reach the factories only through the
 * companion, for example SplashFragmentDirections.actionToProfileFragment().
 */
class SplashFragmentDirections private constructor() {
    /**
     * Holds no state; each function is a pure builder whose result does nothing until passed to a
     * navigate call.
     */
    public companion object {
        @CheckResult
        public fun actionSplashFragmentToTodayFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_todayFragment)

        /**
         * Same shape as the Today action: a bare action id with no arguments, built here rather
         * than through SplashGraphDirections.
         */
        @CheckResult
        public fun actionSplashFragmentToOnboardingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

        /**
         * The invitation object goes to SplashGraphDirections as is, which decides how it is put
         * into the arguments bundle.
         */
        @CheckResult
        public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
                NavDirections =
                SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        /**
         * The many parameterless functions from here on add nothing of their own, so the
         * destination and any transition come only from the SplashGraphDirections result.
         */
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

        /**
         * The id is passed through without checks, so an empty string reaches the destination as
         * is.
         */
        @CheckResult
        public fun actionToDevotionalReadingFragment(id: String): NavDirections =
                SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * argsId is forwarded unchanged, so any check on it happens after this call.
         */
        @CheckResult
        public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
                SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext is required and not nullable here, so a caller must always supply some
         * value.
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
         * Both flags default to false, so actionToHybridPaywallFragment() equals
         * actionToHybridPaywallFragment(false, false), and
         * actionToHybridPaywallFragment(isFromOnboarding = true) sends false, true.
         */
        @CheckResult
        public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
                Boolean = false): NavDirections =
                SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

        /**
         * subscriptionSku has no default and must be given, while isFromPaywallIntercept falls
         * back to false when omitted.
         */
        @CheckResult
        public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept:
                Boolean = false): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
                isFromPaywallIntercept)

        @CheckResult
        public fun actionToHybridSponsorshipFragment(): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipFragment()

        /**
         * The function name is used exactly as the matching SplashGraphDirections function spells
         * it, so renaming one side alone breaks the build.
         */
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
         * Calling with no argument sends isBeforeAuth = false, so callers must pass true
         * explicitly for that case.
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

        /**
         * isPaying defaults to false and is the only argument forwarded.
         */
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
         * dailyQuoteId is required and forwarded as is, with no default.
         */
        @CheckResult
        public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
                SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * Only sharedPrayerType is required; calling with just it sends isRewarded = false and
         * prayerId = null, and a null prayerId is forwarded rather than replaced.
         */
        @CheckResult
        public fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null
        ): NavDirections =
                SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
                prayerId)

        @CheckResult
        public fun actionToReferAFriendGamificationFragment(): NavDirections =
                SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * All six arguments are optional, so named arguments matter:
         * actionToSeeAllCoursesFragment(courseId = "c1") forwards null, "c1", null, false, false,
         * null in that order.
         */
        @CheckResult
        public fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null
        ): NavDirections =
                SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
                isSharedItem, isFromTodayTab, launchContextId)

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
         * The arguments object is forwarded whole, so its fields are read only at the destination.
         */
        @CheckResult
        public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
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

        /**
         * Parameterless, like its neighbours; nothing about the unsupported link is passed along
         * here.
         */
        @CheckResult
        public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
                SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        public fun actionToUpdateBriralinFragment(): NavDirections =
                SplashGraphDirections.actionToUpdateBriralinFragment()

        /**
         * Takes no arguments, so no page address travels with this request; anything the
         * destination shows must come from elsewhere.
         */
        @CheckResult
        public fun actionToWebViewFragment(): NavDirections =
                SplashGraphDirections.actionToWebViewFragment()

        /**
         * Unlike its neighbours this name includes a source fragment, yet it still delegates to
         * SplashGraphDirections instead of building a local ActionOnlyNavDirections.
         */
        @CheckResult
        public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
                SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    }
}
