/*
 * Provides the navigation actions available from the shared-note dialog. Each function builds its
 * NavDirections by forwarding its arguments unchanged and in order to the function with the same
 * name on SplashGraphDirections, so this file decides only which actions are offered and what
 * defaults callers get. Nothing is stored and no call order matters, because every function is a
 * stateless pass-through. Where a parameter has a default, the default is applied here and then
 * passed on explicitly, so it wins over any default SplashGraphDirections might declare for the
 * same argument.
 */
package com.briralin.app.feature.journal.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor prevents instances, so callers reach these actions only through the
 * companion functions, for example SharedNoteDialogFragmentDirections.actionToProfileFragment().
 */
class SharedNoteDialogFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        @CheckResult
        fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
            SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        /**
         * The id is forwarded without any check, so an empty or unknown id still produces
         * directions and the receiving screen has to handle it.
         */
        @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(id)

        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext is required and forwarded as given; this function supplies no default for
         * it.
         */
        @CheckResult
        fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        fun actionToFeedActivityFragment(): NavDirections =
            SplashGraphDirections.actionToFeedActivityFragment()

        @CheckResult
        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        fun actionToFellowshipFragment(): NavDirections =
            SplashGraphDirections.actionToFellowshipFragment()

        @CheckResult
        fun actionToFreeSubscriptionFragment(): NavDirections =
            SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        /**
         * Calling this with no arguments forwards (false, false). Both flags are Booleans passed
         * by position, so the forwarding order must match the parameter order of the
         * SplashGraphDirections function. Swapped positions would still compile and would silently
         * exchange the two flags.
         */
        @CheckResult
        fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

        /**
         * Only subscriptionSku is required. A call such as
         * actionToHybridSponsorshipEndedFragment("sku") forwards ("sku", false), because the
         * intercept flag falls back to the default set here.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipEndedFragment(
                subscriptionSku,
                isFromPaywallIntercept
            )

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipFragment()

        /**
         * The name is kept exactly as it appears on SplashGraphDirections, because the call has to
         * resolve to that function.
         */
        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
            SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * With no argument, false is forwarded explicitly, so callers that pass nothing get the
         * non-before-auth variant of the destination.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingReminderFragment()

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isPaying defaults to false here, so a caller that omits it always sends false rather
         * than leaving the flag unset.
         */
        @CheckResult
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        @CheckResult
        fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        fun actionToPromoCodeDialogFragment(): NavDirections =
            SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * dailyQuoteId is required and non-null; it is forwarded exactly as received.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * sharedPrayerType has no default and must always be supplied. prayerId is nullable and
         * defaults to null, and that null is forwarded explicitly as the third argument, so the
         * destination must accept a missing prayer id.
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections =
            SplashGraphDirections.actionToRecordAudioPermissionDialog(
                sharedPrayerType,
                isRewarded,
                prayerId
            )

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * All six parameters are optional and are forwarded by position, so the order here must
         * match the callee. Three of them are String?, which means a misordered list would still
         * compile. For example, actionToSeeAllCoursesFragment(courseId = "c1") forwards (null,
         * "c1", null, false, false, null).
         */
        @CheckResult
        fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections =
            SplashGraphDirections.actionToSeeAllCoursesFragment(
                categoryId,
                courseId,
                episodeId,
                isSharedItem,
                isFromTodayTab,
                launchContextId
            )

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections =
            SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        fun actionToSetSharedPrayerTitleDialog(): NavDirections =
            SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        fun actionToSleepTimerFragment(): NavDirections =
            SplashGraphDirections.actionToSleepTimerFragment()

        /**
         * The TrackDetailArguments object is passed on as the same reference, with no copy or
         * change made here.
         */
        @CheckResult
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        fun actionToTreeWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        @CheckResult
        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.actionToUpdateBriralinFragment()

        @CheckResult
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

        /**
         * This name does not follow the actionTo pattern used by the others, but it still forwards
         * to the SplashGraphDirections function of the same name, so renaming it here alone would
         * break that link.
         */
        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
            SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

        /**
         * smallGroupInvitationData is required and forwarded unchanged, so any validation of the
         * invitation has to happen before this call or at the destination.
         */
        @CheckResult
        fun actionToAcceptGroupInviteFragment(
            smallGroupInvitationData: SmallGroupInvitationData,
        ): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)
    }
}
