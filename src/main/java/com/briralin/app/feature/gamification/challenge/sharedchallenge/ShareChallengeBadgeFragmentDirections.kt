/*
 * Exposes the navigation actions reachable from the share-challenge-badge screen as factory
 * functions, each returning a NavDirections object that a NavController can navigate with. None of
 * them builds its own directions: every function forwards straight to the same-named function on
 * SplashGraphDirections and passes its arguments through unchanged, so destination IDs and
 * argument bundles come entirely from that object. Callers build a direction here and hand it to
 * navigate; there is no shared state and no required call order.
 */
package com.briralin.app.feature.gamification.challenge.sharedchallenge

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means no instance can exist, so every action is reached through the
 * companion, for example ShareChallengeBadgeFragmentDirections.actionToProfileFragment().
 */
class ShareChallengeBadgeFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards the invitation object as it is; the parameter is non-nullable, so a caller must
         * already hold invitation data before it can build this direction.
         */
        fun actionToAcceptGroupInviteFragment(
            smallGroupInvitationData: SmallGroupInvitationData,
        ): NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        fun actionToBadgeDetailsFragment(): NavDirections =
            SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        /**
         * The id string is passed through without any check, so an empty or unknown id reaches the
         * destination unchanged.
         */
        fun actionToDevotionalReadingFragment(
            id: String,
        ): NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * argsId is forwarded untouched, the same as in actionToTrackDetailFragment further down.
         */
        fun actionToEpisodeDetailFragment(
            argsId: String,
        ): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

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
         * The false default is declared in this wrapper: a caller that omits isBeforeAuth always
         * sends an explicit false to SplashGraphDirections, so changing a default over there would
         * not change what this call passes.
         */
        fun actionToOfflineEmptyStateFragment(
            isBeforeAuth: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        fun actionToOutOfCurrencyFragment(): NavDirections =
            SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * The offline action's rule applies here too: omitting isPaying sends false, and that
         * value comes from this declaration rather than from SplashGraphDirections.
         */
        fun actionToPifHomeFragment(
            isPaying: Boolean = false,
        ): NavDirections = SplashGraphDirections.actionToPifHomeFragment(isPaying)

        fun actionToPifNewUserAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

        fun actionToPifPromptFragment(): NavDirections =
            SplashGraphDirections.actionToPifPromptFragment()

        fun actionToPifReminderFragment(): NavDirections =
            SplashGraphDirections.actionToPifReminderFragment()

        fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

        fun actionToPromoCodeDialogFragment(): NavDirections =
            SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * dailyQuoteId is required and is passed on without validation.
         */
        fun actionToQuoteDialogFragment(
            dailyQuoteId: String,
        ): NavDirections = SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        fun actionToReconnectWithGodTreeFragment(): NavDirections =
            SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        /**
         * Only sharedPrayerType is required; omitted arguments go out as isRewarded = false and
         * prayerId = null, both supplied here, and all three are forwarded by position, so their
         * order must match the SplashGraphDirections signature.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
            sharedPrayerType,
            isRewarded,
            prayerId
        )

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

        /**
         * The destination is the share-challenge-badge screen itself; what navigating to it from
         * that screen does is decided by how SplashGraphDirections and the graph define this
         * action.
         */
        fun actionToShareChallengeBadgeFragment(): NavDirections =
            SplashGraphDirections.actionToShareChallengeBadgeFragment()

        fun actionToSharedNoteDialogFragment(): NavDirections =
            SplashGraphDirections.actionToSharedNoteDialogFragment()

        fun actionToSharedPrayingFragment(): NavDirections =
            SplashGraphDirections.actionToSharedPrayingFragment()

        /**
         * This forwards the track arguments exactly as given.
         */
        fun actionToTrackDetailFragment(
            trackDetailArguments: TrackDetailArguments,
        ): NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        fun actionToTreeWelcomeFragment(): NavDirections =
            SplashGraphDirections.actionToTreeWelcomeFragment()

        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        fun actionToUpdateBriralinFragment(): NavDirections =
            SplashGraphDirections.actionToUpdateBriralinFragment()

        /**
         * No argument is passed, so this direction carries nothing about what the destination
         * should load.
         */
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

        fun actionToWeekendWarriorFragment(): NavDirections =
            SplashGraphDirections.actionToWeekendWarriorFragment()

        /**
         * Last of the forwards; adding a destination means adding another one-line function that
         * calls the matching SplashGraphDirections function.
         */
        fun actionToYourJourneyFragment(): NavDirections =
            SplashGraphDirections.actionToYourJourneyFragment()
    }
}
