/*
 * Gives the accept-group-invite screen factory methods for its navigation actions, each forwarding
 * its arguments unchanged to the same-named method on SplashGraphDirections and returning the
 * NavDirections built there. No state is kept, and the methods can be called in any order. A
 * returned NavDirections only describes a move; it takes effect once a caller passes it to a
 * NavController's navigate. Parameters with defaults keep those defaults here, so a caller that
 * omits them forwards the listed default values.
 */
package com.briralin.app.feature.groups

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, so every action is reached through the companion, e.g.
 * AcceptGroupInviteFragmentDirections.actionToProfileFragment().
 */
@StabilityInferred(parameters = 1)
public class AcceptGroupInviteFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
            SmallGroupInvitationData): NavDirections =
                SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        /**
         * Actions without parameters, like this one, take no input and return exactly what
         * SplashGraphDirections gives for the same name.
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
         * The id string is passed on as given; no check for blank or malformed values happens on
         * this side.
         */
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
         * entryContext has no default, so every caller must supply it; it is handed to
         * SplashGraphDirections unchanged.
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
         * Both flags default to false, so actionToHybridPaywallFragment() forwards (false, false),
         * while actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true)
         * through the named argument.
         */
        @CheckResult
        public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false): NavDirections =
                SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship,
                isFromOnboarding)

        /**
         * subscriptionSku has no default and must be supplied; isFromPaywallIntercept falls back
         * to false, so actionToHybridSponsorshipEndedFragment("sku") forwards ("sku", false).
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
         * isBeforeAuth defaults to false, so the plain call forwards false and a caller must pass
         * true explicitly to change it.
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
         * With no argument this forwards isPaying = false: actionToPifHomeFragment() sends false,
         * and actionToPifHomeFragment(true) sends true.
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
         * dailyQuoteId is required and non-null; it is handed on unchanged.
         */
        @CheckResult
        public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
                SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * Only sharedPrayerType is required, so actionToRecordAudioPermissionDialog(type) forwards
         * (type, false, null); prayerId is nullable, so null is a valid value to pass on.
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
         * All six parameters are optional and are forwarded by position in their declared order.
         * Four of them are String?, so swapping their order here without the matching change in
         * SplashGraphDirections would still compile while sending values to the wrong slots. For
         * example, actionToSeeAllCoursesFragment(courseId = "c1") forwards (null, "c1", null,
         * false, false, null).
         */
        @CheckResult
        public fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? =
            null, episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean =
            false, launchContextId: String? = null): NavDirections =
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
         * The TrackDetailArguments object is forwarded as given; this method neither copies nor
         * checks it.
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

        /**
         * Each call asks SplashGraphDirections again, so this class caches no NavDirections
         * between calls.
         */
        @CheckResult
        public fun actionToUpdateBriralinFragment(): NavDirections =
                SplashGraphDirections.actionToUpdateBriralinFragment()

        @CheckResult
        public fun actionToWebViewFragment(): NavDirections =
                SplashGraphDirections.actionToWebViewFragment()

        /**
         * This name breaks the actionTo… pattern of the others, yet it still forwards to the
         * identically named method on SplashGraphDirections. Renaming it here alone would break
         * its callers.
         */
        @CheckResult
        public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
                SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    }
}
