/*
 * Supplies the navigation actions available from the refer-a-friend screen by forwarding every
 * call to SplashGraphDirections, so each destination reached from here is one that graph also
 * defines. Each factory builds a fresh NavDirections carrying the action and its arguments, and
 * nothing is stored between calls. Argument defaults are declared in these wrappers and then
 * passed through explicitly, so the defaults a caller gets are the ones written here, whatever
 * SplashGraphDirections declares for the same parameters.
 */
package com.briralin.app.feature.gamification.keepitgoing

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The constructor is private and every member lives in the companion, so the class is never
 * instantiated and callers reach the factories through the class name alone.
 */
@StabilityInferred(parameters = 1)
class ReferAFriendFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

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
         * The id is forwarded unchanged, with no check here, so an empty or unknown id still
         * yields directions.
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

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        /**
         * Both flags default to false, so a bare call forwards (false, false), while a call with
         * only isFromOnboarding = true forwards (false, true).
         */
        @CheckResult
        fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship,
                    isFromOnboarding)

        /**
         * subscriptionSku has no default and must always be supplied, while isFromPaywallIntercept
         * falls back to false when omitted.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
                    isFromPaywallIntercept)

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipFragment()

        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
            SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * Omitting isPaying forwards false, so callers must pass true explicitly to get the other
         * variant.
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

        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * isBeforeAuth defaults to false, so only callers that pass true get the variant that flag
         * selects.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        /**
         * sharedPrayerType is required, while isRewarded defaults to false and prayerId defaults
         * to null, which is forwarded as null rather than replaced.
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections =
            SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
                    isRewarded, prayerId)

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections =
            SplashGraphDirections.actionToSendAPrayerFragment()

        /**
         * All six arguments are optional and are forwarded by position, so their order must match
         * SplashGraphDirections.actionToSeeAllCoursesFragment. Swapping two of the String?
         * parameters would still compile but would mix up the ids.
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
            SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
                    isSharedItem, isFromTodayTab, launchContextId)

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
         * The arguments object is handed over as given, and this wrapper neither inspects nor
         * changes it.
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
         * This follows a different naming pattern from the other factories but still just forwards
         * to the SplashGraphDirections function of the same name.
         */
        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections = SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections = SplashGraphDirections.actionToOnboardingReminderFragment()

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections = SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()
    }
}
