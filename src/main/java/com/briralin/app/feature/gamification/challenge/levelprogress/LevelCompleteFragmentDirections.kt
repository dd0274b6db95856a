/*
 * Exposes the navigation actions reachable from the level-complete screen. Each one is a one-line
 * pass-through that hands its arguments unchanged to the matching SplashGraphDirections factory
 * and returns the NavDirections it builds, ready for NavController.navigate. No state is kept, so
 * the actions can be called in any order. Because every destination is reached through the splash
 * graph's actions, a rename or removal there must be mirrored here.
 */
package com.briralin.app.feature.gamification.challenge.levelprogress

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor stops any instance from being made, so every action is called on the
 * class name, e.g. LevelCompleteFragmentDirections.actionToProfileFragment().
 */
class LevelCompleteFragmentDirections private constructor() {
    /**
     * All actions live in the companion and none of them reads or writes shared state.
     */
    companion object {
        /**
         * The invitation object is passed straight through with no check here, so what it holds is
         * up to the caller.
         */
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections = com.briralin.app.SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        fun actionToAnnouncementFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToAnnouncementFragment()

        fun actionToBadgeDetailsFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToCalendarDialogFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToCalendarDialogFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        /**
         * The id is forwarded untouched: an empty or unknown id is not rejected at this layer, so
         * any validation has to happen before the call.
         */
        fun actionToDevotionalReadingFragment(id: String): NavDirections = com.briralin.app.SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * argsId goes through unchanged, as in the track action below, and the parameter name
         * follows SplashGraphDirections.
         */
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections = com.briralin.app.SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections = com.briralin.app.SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        fun actionToFellowshipFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToFellowshipFragment()

        fun actionToFreeSubscriptionFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToFreeSubscriptionFragment()

        fun actionToHybridPaywallFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToHybridPaywallFragment()

        fun actionToInfiniteLevelFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToInfiniteLevelFragment()

        /**
         * Leads back to the level-complete destination itself, because the set of actions here
         * mirrors the splash graph's own set.
         */
        fun actionToLevelCompleteFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToLevelCompleteFragment()

        fun actionToLostStreakTreeFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToLostStreakTreeFragment()

        fun actionToMyJourneyFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToMyJourneyFragment()

        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections = com.briralin.app.SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * The default false is what the splash graph receives when no flag is given, so a caller
         * wanting true must pass it explicitly.
         */
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections = com.briralin.app.SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        fun actionToOutOfCurrencyFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToPartnershipTryAgainFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPartnershipTryAgainFragment()

        fun actionToPaywallOfferFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isPaying likewise defaults to false and is passed through unchanged.
         */
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = com.briralin.app.SplashGraphDirections.actionToPifHomeFragment(isPaying)

        fun actionToPifNewUserAnnouncementFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

        fun actionToPifPromptFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPifPromptFragment()

        fun actionToPifReminderFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPifReminderFragment()

        fun actionToPlaybackSpeedFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPlaybackSpeedFragment()

        fun actionToProfileFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToProfileFragment()

        fun actionToPromoCodeDialogFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * dailyQuoteId has no default, so the caller must always supply it, and it is forwarded
         * exactly as given.
         */
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections = com.briralin.app.SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        fun actionToReconnectWithGodTreeFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        /**
         * Only sharedPrayerType is required, while isRewarded falls back to false and prayerId to
         * null. All three are passed on in the same order, so a call with the type alone forwards
         * (type, false, null).
         */
        fun actionToRecordAudioPermissionDialog(
                sharedPrayerType: SharedPrayerType,
                isRewarded: Boolean = false,
                prayerId: String? = null
        ): NavDirections = com.briralin.app.SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

        fun actionToReferAFriendGamificationFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToReferAFriendGamificationFragment()

        fun actionToReferAFriendRewardFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToReferAFriendRewardFragment()

        fun actionToReferredFriendRewardFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToReferredFriendRewardFragment()

        fun actionToSelectCountryCodeFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToSelectCountryCodeFragment()

        fun actionToSendAPrayerFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToSendAPrayerFragment()

        fun actionToSetSharedPrayerTitleDialog(): NavDirections = com.briralin.app.SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        fun actionToShareChallengeBadgeFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToShareChallengeBadgeFragment()

        fun actionToSharedNoteDialogFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToSharedNoteDialogFragment()

        fun actionToSharedPrayingFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToSharedPrayingFragment()

        /**
         * argsId is forwarded as given, the same as in the episode action.
         */
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = com.briralin.app.SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        fun actionToTreeIntroOnboardingFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        fun actionToTreeWelcomeFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToTreeWelcomeFragment()

        fun actionToUnlockContentDialogFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToUnlockContentDialogFragment()

        fun actionToUnsupportedDeeplinkFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        fun actionToUpdateBriralinFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToUpdateBriralinFragment()

        fun actionToWebViewFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToWebViewFragment()

        fun actionToWeekendWarriorFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToWeekendWarriorFragment()

        fun actionToYourJourneyFragment(): NavDirections = com.briralin.app.SplashGraphDirections.actionToYourJourneyFragment()
    }
}
