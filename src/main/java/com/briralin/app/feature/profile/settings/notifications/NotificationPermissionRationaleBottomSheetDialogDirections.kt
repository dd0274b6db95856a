/*
 * Exposes, from the notification permission rationale dialog's navigation scope, a fixed set of
 * NavDirections factories. Each one forwards its arguments unchanged to the same-named function on
 * SplashGraphDirections and returns that result. The class holds no state and cannot be
 * instantiated, so callers reach every action through the companion object. Nothing navigates
 * here: the caller must hand the returned NavDirections to a NavController. Default argument
 * values are resolved in this class before the call is forwarded, so these defaults are what
 * actually reach SplashGraphDirections.
 */
package com.briralin.app.feature.profile.settings.notifications

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion as the only entry point, and there is no
 * per-instance data.
 */
@StabilityInferred(parameters = 1)
class NotificationPermissionRationaleBottomSheetDialogDirections private constructor() {
    /**
     * Adding or removing an action means keeping this list in step with SplashGraphDirections,
     * because each function here compiles only if a matching one with the same parameter types
     * exists there.
     */
    companion object {
        /**
         * CheckResult makes lint flag any call whose returned NavDirections is dropped, since
         * building the directions alone does not navigate.
         */
        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * Parameterless actions like this one take no input and just return whatever directions
         * SplashGraphDirections builds.
         */
        @CheckResult
        fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingReminderFragment()

        /**
         * Both flags are always passed explicitly, so a bare call forwards (false, false)
         * regardless of any defaults SplashGraphDirections declares. For example,
         * actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true).
         */
        @CheckResult
        fun actionToHybridPaywallFragment(
            isFromSponsorship: Boolean = false,
            isFromOnboarding: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

        /**
         * The id is passed through exactly as given, and this layer does no check for empty
         * strings.
         */
        @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * argsId is forwarded as the single argument of the episode detail action.
         */
        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        /**
         * sharedPrayerType is required, while isRewarded and prayerId fall back to false and null
         * here. A call with only a type therefore forwards (type, false, null).
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections =
            SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

        @CheckResult
        fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        @CheckResult
        fun actionToPromoCodeDialogFragment(): NavDirections =
            SplashGraphDirections.actionToPromoCodeDialogFragment()

        @CheckResult
        fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.actionToUpdateBriralinFragment()

        /**
         * isPaying defaults to false and is forwarded as-is.
         */
        @CheckResult
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        @CheckResult
        fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        /**
         * Without an argument, isBeforeAuth is forwarded as false, so callers must pass true
         * explicitly to get the other case.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.actionToSelectCountryCodeFragment()

        /**
         * subscriptionSku has no default and must be supplied, while isFromPaywallIntercept is
         * forwarded as false unless set.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false,
        ): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

        @CheckResult
        fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        fun actionToFreeSubscriptionFragment(): NavDirections =
            SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        /**
         * The TrackDetailArguments object is passed on without any change or check in this layer.
         */
        @CheckResult
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        /**
         * dailyQuoteId is a required non-null String, so Kotlin callers cannot pass null here.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * entryContext is a required non-null String that is forwarded verbatim.
         */
        @CheckResult
        fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
            SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        @CheckResult
        fun actionToSetSharedPrayerTitleDialog(): NavDirections =
            SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
            SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        @CheckResult
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        @CheckResult
        fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

        /**
         * The invitation data is handed on untouched, and no validation happens in this layer.
         */
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
            SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

        @CheckResult
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipFragment()

        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
            SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        fun actionToTreeWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        fun actionToFeedActivityFragment(): NavDirections =
            SplashGraphDirections.actionToFeedActivityFragment()

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
            SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        /**
         * All six parameters are optional, so a bare call forwards (null, null, null, false,
         * false, null) in declaration order. Reordering the parameters here must be mirrored in
         * the forwarded call.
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
            SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId, isSharedItem, isFromTodayTab, launchContextId)
    }
}
