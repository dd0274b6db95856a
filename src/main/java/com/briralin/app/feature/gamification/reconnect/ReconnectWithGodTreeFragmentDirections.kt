/*
 * Exposes, for the reconnect-with-God tree screen, a fixed set of navigation actions, each a
 * one-line call into SplashGraphDirections that passes its arguments through unchanged and returns
 * that call's result. No state is kept and no action depends on another, so callers may use any of
 * them in any order. The class adds nothing beyond the argument list each target takes and default
 * values for a few optional parameters.
 */
package com.briralin.app.feature.gamification.reconnect

import com.briralin.app.SplashGraphDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class is never instantiated; every action is reached through
 * the companion, for example ReconnectWithGodTreeFragmentDirections.actionToProfileFragment().
 */
class ReconnectWithGodTreeFragmentDirections private constructor() {
    companion object {
        /**
         * The invitation data object is handed over as is, so whatever the destination reads from
         * it comes straight from the caller.
         */
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData) =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        fun actionToAnnouncementFragment() = SplashGraphDirections.actionToAnnouncementFragment()

        fun actionToBadgeDetailsFragment() = SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToCalendarDialogFragment() = SplashGraphDirections.actionToCalendarDialogFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment() = SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        /**
         * The id goes through with no check, so an empty or unknown id reaches the destination
         * unchanged.
         */
        fun actionToDevotionalReadingFragment(id: String) = SplashGraphDirections.actionToDevotionalReadingFragment(id)

        fun actionToEpisodeDetailFragment(argsId: String) = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        fun actionToFellowshipConnectionRequestBottomSheetDialog() = SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        fun actionToFellowshipFragment() = SplashGraphDirections.actionToFellowshipFragment()

        fun actionToFreeSubscriptionFragment() = SplashGraphDirections.actionToFreeSubscriptionFragment()

        fun actionToHybridPaywallFragment() = SplashGraphDirections.actionToHybridPaywallFragment()

        fun actionToInfiniteLevelFragment() = SplashGraphDirections.actionToInfiniteLevelFragment()

        fun actionToLevelCompleteFragment() = SplashGraphDirections.actionToLevelCompleteFragment()

        fun actionToLostStreakTreeFragment() = SplashGraphDirections.actionToLostStreakTreeFragment()

        fun actionToMyJourneyFragment() = SplashGraphDirections.actionToMyJourneyFragment()

        fun actionToNotificationPermissionRationaleBottomSheetDialog() = SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * isBeforeAuth defaults to false, so a bare call actionToOfflineEmptyStateFragment()
         * forwards false; only a caller that passes true explicitly gets true forwarded.
         */
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false) =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        fun actionToOutOfCurrencyFragment() = SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToPartnershipTryAgainFragment() = SplashGraphDirections.actionToPartnershipTryAgainFragment()

        fun actionToPaywallOfferFragment() = SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isPaying defaults to false and is otherwise forwarded exactly as given.
         */
        fun actionToPifHomeFragment(isPaying: Boolean = false) = SplashGraphDirections.actionToPifHomeFragment(isPaying)

        fun actionToPifNewUserAnnouncementFragment() = SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

        fun actionToPifPromptFragment() = SplashGraphDirections.actionToPifPromptFragment()

        fun actionToPifReminderFragment() = SplashGraphDirections.actionToPifReminderFragment()

        fun actionToPlaybackSpeedFragment() = SplashGraphDirections.actionToPlaybackSpeedFragment()

        fun actionToProfileFragment() = SplashGraphDirections.actionToProfileFragment()

        fun actionToPromoCodeDialogFragment() = SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * The quote id has no default, unlike the boolean flags in this class, so every caller
         * must supply one.
         */
        fun actionToQuoteDialogFragment(dailyQuoteId: String) =
            SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * Targets the reconnect tree destination itself, the one the class name refers to, so that
         * destination can be requested again through these directions.
         */
        fun actionToReconnectWithGodTreeFragment() =
            SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        /**
         * Only sharedPrayerType is required; a call with just a type, such as
         * actionToRecordAudioPermissionDialog(type), forwards (type, false, null), so the dialog
         * receives a null prayer id unless the caller supplies one.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ) = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

        fun actionToReferAFriendGamificationFragment() = SplashGraphDirections.actionToReferAFriendGamificationFragment()

        fun actionToReferAFriendRewardFragment() = SplashGraphDirections.actionToReferAFriendRewardFragment()

        fun actionToReferredFriendRewardFragment() = SplashGraphDirections.actionToReferredFriendRewardFragment()

        fun actionToSelectCountryCodeFragment() = SplashGraphDirections.actionToSelectCountryCodeFragment()

        fun actionToSendAPrayerFragment() = SplashGraphDirections.actionToSendAPrayerFragment()

        fun actionToSetSharedPrayerTitleDialog() = SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        fun actionToShareChallengeBadgeFragment() = SplashGraphDirections.actionToShareChallengeBadgeFragment()

        fun actionToSharedNoteDialogFragment() = SplashGraphDirections.actionToSharedNoteDialogFragment()

        fun actionToSharedPrayingFragment() = SplashGraphDirections.actionToSharedPrayingFragment()

        /**
         * argsId, like the episode id above, is forwarded without any check.
         */
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments) = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        fun actionToTreeIntroOnboardingFragment() = SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        fun actionToTreeWelcomeFragment() = SplashGraphDirections.actionToTreeWelcomeFragment()

        fun actionToUnlockContentDialogFragment() = SplashGraphDirections.actionToUnlockContentDialogFragment()

        fun actionToUnsupportedDeeplinkFragment() = SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        fun actionToUpdateBriralinFragment() = SplashGraphDirections.actionToUpdateBriralinFragment()

        fun actionToWebViewFragment() = SplashGraphDirections.actionToWebViewFragment()

        fun actionToWeekendWarriorFragment() = SplashGraphDirections.actionToWeekendWarriorFragment()

        /**
         * Every action in this class, including this last one, mirrors the parameter list of its
         * SplashGraphDirections counterpart, so changing a parameter there means updating the
         * matching forwarding call here as well.
         */
        fun actionToYourJourneyFragment() = SplashGraphDirections.actionToYourJourneyFragment()
    }
}
