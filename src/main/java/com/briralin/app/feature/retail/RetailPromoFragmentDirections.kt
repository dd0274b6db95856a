/*
 * Supplies the retail promo screen with navigation actions by forwarding each call to
 * SplashGraphDirections and returning its NavDirections unchanged. A caller takes a direction from
 * the companion object and hands it to a navigation controller. This class holds no state and adds
 * no logic, so every destination and argument bundle is decided by SplashGraphDirections. An
 * action in that graph can be reached through this class only if a matching forwarder exists here.
 */
package com.briralin.app.feature.retail

import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.model.arguments.listen.TrackDetailArguments

/**
 * The private constructor leaves nothing to instantiate, so every action is called on the
 * companion object, much like a static method.
 */
class RetailPromoFragmentDirections private constructor() {

    companion object {
        /**
         * The invitation data is handed over as received. Any check or parsing of it happens in
         * SplashGraphDirections or at the destination.
         */
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        fun actionToBadgeDetailsFragment(): NavDirections =
            SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        /**
         * The id is forwarded untouched, and an empty string is not rejected here.
         */
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * The id goes into the argsId parameter of the graph action. A different name would not
         * compile against that call.
         */
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        fun actionToFellowshipFragment(): NavDirections =
            SplashGraphDirections.actionToFellowshipFragment()

        fun actionToFreeSubscriptionFragment(): NavDirections =
            SplashGraphDirections.actionToFreeSubscriptionFragment()

        fun actionToHybridPaywallFragment(): NavDirections =
            SplashGraphDirections.actionToHybridPaywallFragment()

        fun actionToInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToInfiniteLevelFragment()

        fun actionToLevelCompleteFragment(): NavDirections =
            SplashGraphDirections.actionToLevelCompleteFragment()

        fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        fun actionToMyJourneyFragment(): NavDirections =
            SplashGraphDirections.actionToMyJourneyFragment()

        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * The default of false applies when a caller leaves the flag out, so only callers that
         * pass true reach the destination with isBeforeAuth set.
         */
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        fun actionToOutOfCurrencyFragment(): NavDirections =
            SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * As with the offline action, isPaying falls back to false when it is omitted. A call with
         * no arguments therefore means not paying.
         */
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.actionToPifHomeFragment(isPaying)

        fun actionToPifNewUserAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

        fun actionToPifPromptFragment(): NavDirections =
            SplashGraphDirections.actionToPifPromptFragment()

        fun actionToPifReminderFragment(): NavDirections =
            SplashGraphDirections.actionToPifReminderFragment()

        fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        fun actionToProfileFragment(): NavDirections =
            SplashGraphDirections.actionToProfileFragment()

        fun actionToPromoCodeDialogFragment(): NavDirections =
            SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * The id is forwarded without checks, so the quote dialog receives exactly what the caller
         * passed.
         */
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        fun actionToReconnectWithGodTreeFragment(): NavDirections =
            SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        /**
         * Only sharedPrayerType is required. Calling with just a type yields isRewarded false and
         * a null prayerId.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null
        ): NavDirections =
            SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        fun actionToReferAFriendRewardFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendRewardFragment()

        fun actionToReferredFriendRewardFragment(): NavDirections =
            SplashGraphDirections.actionToReferredFriendRewardFragment()

        fun actionToSelectCountryCodeFragment(): NavDirections =
            SplashGraphDirections.actionToSelectCountryCodeFragment()

        fun actionToSendAPrayerFragment(): NavDirections =
            SplashGraphDirections.actionToSendAPrayerFragment()

        fun actionToSetSharedPrayerTitleDialog(): NavDirections =
            SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        fun actionToShareChallengeBadgeFragment(): NavDirections =
            SplashGraphDirections.actionToShareChallengeBadgeFragment()

        fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.actionToSharedNoteDialogFragment()

        fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.actionToSharedPrayingFragment()

        /**
         * The track id is forwarded the same way as the episode id above, with no validation.
         */
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        fun actionToTreeWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToTreeWelcomeFragment()

        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        /**
         * This action and the ones after it take no arguments, so each returns whatever direction
         * the graph builds, with nothing added here.
         */
        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.actionToUpdateBriralinFragment()

        fun actionToWebViewFragment(): NavDirections =
            SplashGraphDirections.actionToWebViewFragment()

        fun actionToWeekendWarriorFragment(): NavDirections =
            SplashGraphDirections.actionToWeekendWarriorFragment()

        /**
         * Like the other forwarders, this one exists only so the promo screen can reach a
         * destination of the shared graph through its own Directions class.
         */
        fun actionToYourJourneyFragment(): NavDirections =
            SplashGraphDirections.actionToYourJourneyFragment()
    }
}
