/*
 * Provides navigation actions for the YouTube video screen, each of which returns the
 * NavDirections built by the same-named function of SplashGraphDirections. This lets the screen
 * reuse the destinations declared there instead of defining its own. No instance can be made, so
 * callers reach every function through the companion object. Arguments go through unchanged and in
 * the same order, and any defaults declared here are filled in before the call, so callers may
 * leave optional ones out. Nothing is stored, so the functions can be called in any order, and a
 * returned value only describes a move until it is passed to a NavController's navigate.
 */
package com.briralin.app.feature.video

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means no instance can exist, so every action is called on the class
 * name, for example YoutubeVideoFragmentDirections.actionToProfileFragment().
 */
@StabilityInferred(parameters = 1)
@Suppress("unused")
public class YoutubeVideoFragmentDirections private constructor() {
    /**
     * Every function here is a single-expression forwarder that returns whatever the matching
     * SplashGraphDirections function returns, so changing a destination or its arguments there
     * changes the result here too.
     */
    public companion object {
        @CheckResult
        public fun actionToEpisodeDetailFragment(argsId: String):
                NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        public fun actionToDevotionalReadingFragment(id: String):
                NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

        @CheckResult
        public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
                SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

        @CheckResult
        public fun actionToFellowshipFragment(): NavDirections =
                SplashGraphDirections.actionToFellowshipFragment()

        /**
         * dailyQuoteId is the only input and goes through unchanged; an empty string is not
         * rejected here.
         */
        @CheckResult
        public fun actionToQuoteDialogFragment(dailyQuoteId: String):
                NavDirections = SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        @CheckResult
        public fun actionToFellowshipConnectionRequestBottomSheetDialog():
                NavDirections = SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        public fun actionToWebViewFragment(): NavDirections =
                SplashGraphDirections.actionToWebViewFragment()

        /**
         * entryContext has no default and is passed through unchanged, so every caller must supply
         * one.
         */
        @CheckResult
        public fun actionToEvangelismCenterFragment(entryContext: String):
                NavDirections = SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        @CheckResult
        public fun actionToUnsupportedDeeplinkFragment():
                NavDirections = SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        public fun actionToSelectCountryCodeFragment(): NavDirections =
                SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        public fun actionToFeedActivityFragment(): NavDirections =
                SplashGraphDirections.actionToFeedActivityFragment()

        @CheckResult
        public fun actionToCalendarDialogFragment(): NavDirections =
                SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        public fun actionToOnboardingReminderFragment(): NavDirections =
                SplashGraphDirections.actionToOnboardingReminderFragment()

        /**
         * All six arguments are optional and are forwarded by position, so their order here must
         * match SplashGraphDirections.actionToSeeAllCoursesFragment. Swapping two String?
         * parameters would still compile but would also swap their values. For example,
         * actionToSeeAllCoursesFragment(courseId = "c1", isFromTodayTab = true) forwards null,
         * "c1", null, false, true, null.
         */
        @CheckResult
        public fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(
            categoryId,
            courseId,
            episodeId,
            isSharedItem,
            isFromTodayTab,
            launchContextId
        )

        @CheckResult
        public fun actionToUpdateBriralinFragment(): NavDirections =
                SplashGraphDirections.actionToUpdateBriralinFragment()

        /**
         * Only sharedPrayerType is required, so a call with just a type forwards that type, false
         * and null. The arguments are positional, so isRewarded and prayerId must keep their
         * order.
         */
        @CheckResult
        public fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
            sharedPrayerType,
            isRewarded,
            prayerId
        )

        @CheckResult
        public fun actionToPartnershipTryAgainFragment(): NavDirections =
                SplashGraphDirections.actionToPartnershipTryAgainFragment()

        /**
         * Both flags default to false and are forwarded in this order. Because they share the
         * Boolean type, swapping them would compile but would pass each value into the other's
         * slot. For example, actionToHybridPaywallFragment(isFromOnboarding = true) forwards
         * false, true.
         */
        @CheckResult
        public fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(
            isFromSponsorship,
            isFromOnboarding
        )

        @CheckResult
        public fun actionToUnlockContentDialogFragment(): NavDirections =
                SplashGraphDirections.actionToUnlockContentDialogFragment()

        @CheckResult
        public fun actionToAnnouncementFragment(): NavDirections =
                SplashGraphDirections.actionToAnnouncementFragment()

        /**
         * Like the other no-argument actions, this returns the same result as calling
         * SplashGraphDirections directly.
         */
        @CheckResult
        public fun actionToAutoDiscountAnnouncementBottomSheetFragment():
                NavDirections =
                SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        public fun actionToChristmasStartingAnnouncementFragment():
                NavDirections =
                SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        @CheckResult
        public fun actionToChristmasEndingAnnouncementFragment():
                NavDirections =
                SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        public fun actionToFreeSubscriptionFragment(): NavDirections =
                SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        public fun actionToHybridromoCodeBottomSheetDialogFragment():
                NavDirections =
                SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        /**
         * isPaying defaults to false, so a call with no arguments forwards false.
         */
        @CheckResult
        public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
                SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        public fun actionToHybridSponsorshipFragment(): NavDirections =
                SplashGraphDirections.actionToHybridSponsorshipFragment()

        /**
         * subscriptionSku has no default and is forwarded first, followed by
         * isFromPaywallIntercept, which is false unless given.
         */
        @CheckResult
        public fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(
            subscriptionSku,
            isFromPaywallIntercept
        )

        @CheckResult
        public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
                SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        @CheckResult
        public fun actionToHybridFamilyPlanAnnouncementFragment():
                NavDirections =
                SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
                SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        public fun actionToSharedPrayingFragment(): NavDirections =
                SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        public fun actionToSharedNoteDialogFragment(): NavDirections =
                SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        public fun actionToNotificationPermissionRationaleBottomSheetDialog():
                NavDirections =
                SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        @CheckResult
        public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
                SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        @CheckResult
        public fun actionToSendAPrayerFragment(): NavDirections =
                SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        public fun actionToLostStreakTreeFragment(): NavDirections =
                SplashGraphDirections.actionToLostStreakTreeFragment()

        /**
         * The whole TrackDetailArguments object is handed over as one argument, without being read
         * or changed here.
         */
        @CheckResult
        public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
                NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        public fun actionToSleepTimerFragment(): NavDirections =
                SplashGraphDirections.actionToSleepTimerFragment()

        @CheckResult
        public fun actionToProfileFragment(): NavDirections =
                SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        public fun actionToPlaybackSpeedFragment(): NavDirections =
                SplashGraphDirections.actionToPlaybackSpeedFragment()

        @CheckResult
        public fun actionToTreeWelcomeFragment(): NavDirections =
                SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        public fun actionToTreeIntroOnboardingFragment(): NavDirections =
                SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        public fun actionToPromoCodeDialogFragment(): NavDirections =
                SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * The SmallGroupInvitationData value is passed straight through and is not read or checked
         * here.
         */
        @CheckResult
        public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
                SmallGroupInvitationData): NavDirections =
                SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        @CheckResult
        public fun actionToPaywallOfferFragment(): NavDirections =
                SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isBeforeAuth defaults to false, so only an explicit true forwards true.
         */
        @CheckResult
        public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false):
                NavDirections =
                SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        /**
         * Like each action above, this one uses no state of the class, so its result comes only
         * from the matching SplashGraphDirections call.
         */
        @CheckResult
        public fun actionToReferAFriendGamificationFragment(): NavDirections =
                SplashGraphDirections.actionToReferAFriendGamificationFragment()
    }
}
