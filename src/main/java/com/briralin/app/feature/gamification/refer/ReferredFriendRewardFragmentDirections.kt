/*
 * Provides the navigation actions for the referred-friend reward screen. Every one of them is
 * passed on to SplashGraphDirections, so each returns whatever NavDirections that graph-level
 * object builds. There is no state and no required call order; each function passes its arguments
 * through unchanged and in the same order. Where a function declares a default value, that default
 * is applied here and passed explicitly, so the callee's own defaults never take effect through
 * this path.
 */
package com.briralin.app.feature.gamification.refer

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class can't be instantiated, so callers use the companion
 * functions directly, for example
 * ReferredFriendRewardFragmentDirections.actionToProfileFragment().
 */
class ReferredFriendRewardFragmentDirections private constructor() {
    companion object {
        /**
         * The invitation data object goes to the graph action as is, with no check or copy made at
         * this layer.
         */
        fun actionToAcceptGroupInviteFragment(
            smallGroupInvitationData: SmallGroupInvitationData
        ): NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(
            smallGroupInvitationData
        )

        fun actionToAnnouncementFragment(): NavDirections =
            SplashGraphDirections.actionToAnnouncementFragment()

        fun actionToBadgeDetailsFragment(): NavDirections =
            SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToCalendarDialogFragment(): NavDirections =
            SplashGraphDirections.actionToCalendarDialogFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        /**
         * The id string is forwarded without trimming or validation; whatever the caller passes
         * reaches the graph action unchanged.
         */
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(
                id
            )

        /**
         * argsId is forwarded as is, the same way actionToTrackDetailFragment handles its argsId.
         */
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(
                argsId
            )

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
         * If the argument is omitted, isBeforeAuth is false. This default, not any default the
         * graph action may have, decides the value, so callers that need true must pass it
         * explicitly.
         */
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(
                isBeforeAuth
            )

        fun actionToOutOfCurrencyFragment(): NavDirections =
            SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToPartnershipTryAgainFragment(): NavDirections =
            SplashGraphDirections.actionToPartnershipTryAgainFragment()

        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isPaying defaults to false here, so actionToPifHomeFragment() and
         * actionToPifHomeFragment(false) build the same directions.
         */
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
            SplashGraphDirections.actionToPifHomeFragment(
                isPaying
            )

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
         * dailyQuoteId is required and has no default, so the caller must always supply it.
         */
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
            SplashGraphDirections.actionToQuoteDialogFragment(
                dailyQuoteId
            )

        fun actionToReconnectWithGodTreeFragment(): NavDirections =
            SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        /**
         * Only sharedPrayerType is required. For example,
         * actionToRecordAudioPermissionDialog(type) forwards (type, false, null), and a null
         * prayerId is passed through rather than replaced.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
            sharedPrayerType,
            isRewarded,
            prayerId
        )

        fun actionToReferAFriendGamificationFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendGamificationFragment()

        fun actionToReferAFriendRewardFragment(): NavDirections =
            SplashGraphDirections.actionToReferAFriendRewardFragment()

        /**
         * This action names this fragment's own destination but is built exactly like the others,
         * through the matching SplashGraphDirections action.
         */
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
         * The track arguments are forwarded unchanged.
         */
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(
                trackDetailArguments
            )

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

        fun actionToWebViewFragment(): NavDirections =
            SplashGraphDirections.actionToWebViewFragment()

        fun actionToWeekendWarriorFragment(): NavDirections =
            SplashGraphDirections.actionToWeekendWarriorFragment()

        /**
         * Each function here pairs with the same-named SplashGraphDirections action. A new
         * destination needs a matching forwarder with the same parameter order and any defaults
         * restated.
         */
        fun actionToYourJourneyFragment(): NavDirections =
            SplashGraphDirections.actionToYourJourneyFragment()
    }
}
