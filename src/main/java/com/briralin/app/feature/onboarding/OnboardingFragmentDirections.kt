/*
 * Builds navigation actions for the onboarding screen by passing every call on to the function of
 * the same name on SplashGraphDirections, so each NavDirections returned here matches the one that
 * function builds. No state is kept: each function forwards its arguments by position and returns
 * the result, which the caller then passes to a NavController. Default values declared here are
 * always passed explicitly, so they, not any defaults on SplashGraphDirections, decide what an
 * omitted argument becomes. @CheckResult flags calls that drop the returned directions, since
 * building a NavDirections does not navigate anywhere.
 */
package com.briralin.app.feature.onboarding

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves no way to create an instance, so callers use only the companion
 * functions, for example OnboardingFragmentDirections.actionToProfileFragment().
 */
public class OnboardingFragmentDirections private constructor() {
    /**
     * Each function is a one-line pass-through, so its name and parameter list must stay in step
     * with SplashGraphDirections or the call inside it stops compiling.
     */
    public companion object {
        /**
         * @param isBeforeAuth Default 'false'
         */
        @CheckResult
        public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        /**
         * argsId is required and forwarded unchanged; nothing here checks for an empty or unknown
         * id.
         */
        @CheckResult
        public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        /**
         * @param isFromPaywallIntercept Default 'false'
         */
        @CheckResult
        public fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
            isFromPaywallIntercept)

        /**
         * With no arguments to forward, this returns exactly what
         * SplashGraphDirections.actionToLostStreakTreeFragment() returns.
         */
        @CheckResult
        public fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        @CheckResult
        public fun actionToProfileFragment(): NavDirections =
            SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
            SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        public fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        @CheckResult
        public fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        @CheckResult
        public fun actionToPromoCodeDialogFragment(): NavDirections =
            SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * Leaving out isPaying sends false; a caller must pass true explicitly to change that.
         */
        @CheckResult
        public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        public fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        /**
         * @param isRewarded Default 'false'
         */
        @CheckResult
        public fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
            isRewarded, prayerId)

        @CheckResult
        public fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        @CheckResult
        public fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.actionToUpdateBriralinFragment()

        @CheckResult
        public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        /**
         * id has no default, so this action cannot be built without naming the reading, and the
         * string goes through as given.
         */
        @CheckResult
        public fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(id)

        @CheckResult
        public fun actionToFreeSubscriptionFragment(): NavDirections =
            SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
            SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        public fun actionToOnboardingReminderFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingReminderFragment()

        @CheckResult
        public fun actionToTreeWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        public fun actionToSendAPrayerFragment(): NavDirections =
            SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        public fun actionToSleepTimerFragment(): NavDirections =
            SplashGraphDirections.actionToSleepTimerFragment()

        @CheckResult
        public fun actionToHybridSponsorshipFragment(): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipFragment()

        /**
         * All six arguments go through by position, and three of them are nullable Strings.
         * Reordering either parameter list would still compile but would send, say, a course id
         * into episodeId. With no arguments, this call forwards (null, null, null, false, false,
         * null).
         */
        @CheckResult
        public fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId,
            episodeId, isSharedItem, isFromTodayTab, launchContextId)

        @CheckResult
        public fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        public fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        @CheckResult
        public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        public fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        /**
         * dailyQuoteId is required, and any string, including an empty one, is passed through
         * without checks.
         */
        @CheckResult
        public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        @CheckResult
        public fun actionToFeedActivityFragment(): NavDirections =
            SplashGraphDirections.actionToFeedActivityFragment()

        /**
         * The invitation data has no default, so an invitation object must exist before this
         * action can be built; it is forwarded as the only argument.
         */
        @CheckResult
        public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        @CheckResult
        public fun actionToFellowshipFragment(): NavDirections =
            SplashGraphDirections.actionToFellowshipFragment()

        @CheckResult
        public fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        public fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        @CheckResult
        public fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        /**
         * Both flags are Booleans passed by position, so their order matters.
         * actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true), which
         * marks an onboarding entry and not a sponsorship one.
         */
        @CheckResult
        public fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship,
            isFromOnboarding)

        @CheckResult
        public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        /**
         * The name follows a different pattern from its neighbours, but the call still goes to the
         * function of the same name on SplashGraphDirections.
         */
        @CheckResult
        public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
            SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

        /**
         * entryContext has no default, and whatever string the caller gives is forwarded
         * unchanged.
         */
        @CheckResult
        public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * The single TrackDetailArguments value is forwarded as is; nothing here reads or
         * validates its contents.
         */
        @CheckResult
        public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        public fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        /**
         * As with every function here, this name must match the SplashGraphDirections function
         * exactly, so renaming only one side breaks compilation.
         */
        @CheckResult
        public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
            SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        /**
         * This takes no parameters, so a caller cannot choose a page or address through this
         * function.
         */
        @CheckResult
        public fun actionToWebViewFragment(): NavDirections =
            SplashGraphDirections.actionToWebViewFragment()
    }
}
