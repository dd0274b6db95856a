/*
 * Provides navigation actions for the sample passage reading screen. Each one forwards its
 * arguments to the SplashGraphDirections function of the same name and returns that NavDirections
 * unchanged. The screen can therefore reach destinations shared across that graph without
 * declaring its own routes. Every action is a companion function, and a result only has an effect
 * once it is handed to a NavController, for example through navigate. @CheckResult flags calls
 * whose result is dropped. Default values are declared here and always passed on explicitly, so
 * callers may leave them out.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the type only groups the companion functions and is never
 * instantiated.
 */
class SamplePassageReadingFragmentDirections private constructor() {
    companion object {
        /**
         * The invitation object is passed through as is; this wrapper neither reads nor checks it.
         */
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
                NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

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
         * The id is forwarded untouched, so an empty or unknown id is not caught here.
         */
        @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
                SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * The parameter is named argsId here and is forwarded by position, so only its position
         * has to match the callee.
         */
        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
                SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext has no default, so every caller must supply one.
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
         * Both flags default to false and are forwarded in order; for example,
         * actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true).
         */
        @CheckResult
        fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship,
                isFromOnboarding)

        /**
         * subscriptionSku is required, while isFromPaywallIntercept falls back to false when
         * omitted.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
                isFromPaywallIntercept)

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipFragment()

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
         * A call with no argument forwards isBeforeAuth = false.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
                SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections =
                SplashGraphDirections.actionToOnboardingReminderFragment()

        /**
         * Takes no arguments, so this call passes the destination nothing beyond what
         * SplashGraphDirections itself adds.
         */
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
         * isPaying defaults to false, so actionToPifHomeFragment() and
         * actionToPifHomeFragment(false) build the same directions.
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
         * dailyQuoteId is required and passed on unchanged.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
                SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * Only sharedPrayerType is required; a call with just a type forwards (type, false, null),
         * so prayerId reaches the callee as null.
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
                isRewarded, prayerId)

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
                SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * All six parameters are optional and forwarded by position, so their order must match the
         * callee's. For example, actionToSeeAllCoursesFragment(courseId = "c1") forwards (null,
         * "c1", null, false, false, null). Adding or reordering a parameter on either side means
         * updating this call.
         */
        @CheckResult
        fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId,
                episodeId, isSharedItem, isFromTodayTab, launchContextId)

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
         * The TrackDetailArguments object is forwarded as is; any validation of its contents
         * happens elsewhere, if at all.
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

        /**
         * Takes no arguments, so the WebView destination gets nothing from this call.
         */
        @CheckResult
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

        /**
         * Unlike the other actions, this name carries a source prefix; it mirrors the
         * SplashGraphDirections function it calls, so a rename has to change both.
         */
        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
                SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    }
}
