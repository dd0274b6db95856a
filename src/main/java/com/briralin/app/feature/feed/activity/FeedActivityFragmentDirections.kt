/*
 * Builds the navigation directions the feed activity screen can request. Each function sits on the
 * companion object, passes its arguments unchanged to the function of the same name on
 * SplashGraphDirections, and returns that NavDirections. Nothing is stored, so the calls can
 * happen in any order. A direction does not move the app by itself; it only describes the move. A
 * new destination added to SplashGraphDirections needs a matching function here before feed code
 * can reach it through this class.
 */
package com.briralin.app.feature.feed.activity

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor keeps the class from being created, so every member is reached through
 * the class name and its companion.
 */
class FeedActivityFragmentDirections private constructor() {
    /**
     * The companion has no fields, so each result depends only on the arguments given and on
     * SplashGraphDirections.
     */
    companion object {
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.Companion.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        @CheckResult
        fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.Companion.actionToAnnouncementFragment()

        @CheckResult
        fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.Companion.actionToCalendarDialogFragment()

        @CheckResult
        fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToChristmasStartingAnnouncementFragment()

        /**
         * The id is required and passed as it is; nothing here checks for an empty or malformed
         * value.
         */
        @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.Companion.actionToDevotionalReadingFragment(id)

        /**
         * argsId is required and passed through as it is, with no check for an empty value.
         */
        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.Companion.actionToEpisodeDetailFragment(argsId)

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext has no default, so every caller must name the context it comes from.
         */
        @CheckResult
        fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
            SplashGraphDirections.Companion.actionToEvangelismCenterFragment(entryContext)

        /**
         * This points back to the feed activity screen, so the screen can be entered again from a
         * direction made by its own class.
         */
        @CheckResult
        fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.Companion.actionToFeedActivityFragment()

        @CheckResult
        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.Companion.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.Companion.actionToFellowshipFragment()

        @CheckResult
        fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.Companion.actionToFreeSubscriptionFragment()

        @CheckResult
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToHybridFamilyPlanWelcomeFragment()

        /**
         * Both flags default to false, so a bare call sends (false, false). With named arguments a
         * caller can set only isFromOnboarding, which sends (false, true).
         */
        @CheckResult
        fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.Companion.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

        /**
         * subscriptionSku has no default and must be given. isFromPaywallIntercept defaults to
         * false and is sent second, in the same order as the call below.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections = SplashGraphDirections.Companion.actionToHybridSponsorshipEndedFragment(subscriptionSku,
                isFromPaywallIntercept)

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToHybridSponsorshipFragment()

        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.Companion.actionToLostStreakTreeFragment()

        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.Companion.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * isBeforeAuth defaults to false, so callers that leave it out get the false variant.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.Companion.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToOnboardingReminderFragment()

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToOnboardingSampleDailyWorshipFragment()

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToPartnershipTryAgainFragment()

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.Companion.actionToPaywallOfferFragment()

        /**
         * isPaying defaults to false; only callers that pass true get the paying variant.
         */
        @CheckResult
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.Companion.actionToPifHomeFragment(isPaying)

        @CheckResult
        fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.Companion.actionToPlaybackSpeedFragment()

        @CheckResult
        fun actionToProfileFragment(): NavDirections = SplashGraphDirections.Companion.actionToProfileFragment()

        @CheckResult
        fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.Companion.actionToPromoCodeDialogFragment()

        /**
         * dailyQuoteId is required and passed through unchecked.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.Companion.actionToQuoteDialogFragment(dailyQuoteId)

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToReferAFriendGamificationFragment()

        /**
         * sharedPrayerType is required, isRewarded defaults to false and prayerId defaults to
         * null. All three are sent in the order they are declared, so a call with only a type
         * sends (type, false, null).
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.Companion.actionToRecordAudioPermissionDialog(sharedPrayerType,
                isRewarded, prayerId)

        /**
         * All six parameters are optional: the four strings default to null and both flags to
         * false. They are sent by position in the same order, so reordering the parameters without
         * changing the call below would put values in the wrong arguments. For example, courseId =
         * "c" alone sends (null, "c", null, false, false, null).
         */
        @CheckResult
        fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections = SplashGraphDirections.Companion.actionToSeeAllCoursesFragment(categoryId, courseId,
                episodeId, isSharedItem, isFromTodayTab, launchContextId)

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToSelectCountryCodeFragment()

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.Companion.actionToSendAPrayerFragment()

        @CheckResult
        fun actionToSetSharedPrayerTitleDialog(): NavDirections =
            SplashGraphDirections.Companion.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToSharedNoteDialogFragment()

        @CheckResult
        fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToSharedPrayingFragment()

        @CheckResult
        fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.Companion.actionToSleepTimerFragment()

        /**
         * The whole arguments object is passed through, so any checks on its fields happen outside
         * this class.
         */
        @CheckResult
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.Companion.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToTreeIntroOnboardingFragment()

        @CheckResult
        fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.Companion.actionToTreeWelcomeFragment()

        @CheckResult
        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToUnlockContentDialogFragment()

        @CheckResult
        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.Companion.actionToUpdateBriralinFragment()

        @CheckResult
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.Companion.actionToWebViewFragment()

        /**
         * Unlike the other names, this one includes both a source and a target screen. It still
         * takes no arguments.
         */
        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
            SplashGraphDirections.Companion.actionTodayFragmentToMyJourneyFragment()
    }
}
