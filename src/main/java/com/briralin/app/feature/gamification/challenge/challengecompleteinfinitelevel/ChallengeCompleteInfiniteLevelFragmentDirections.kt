/*
 * Exposes every navigation action reachable from the challenge-complete infinite-level screen.
 * Each function builds a NavDirections by delegating to the matching SplashGraphDirections
 * function, passing its arguments through unchanged. No state is held and no call depends on
 * another, so callers can hand the result straight to a NavController. Because each body only
 * forwards, SplashGraphDirections decides the destination, the action id and how arguments are
 * bundled. Adding or renaming an action there means updating the forwarding function here to
 * match.
 */
package com.briralin.app.feature.gamification.challenge.challengecompleteinfinitelevel

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instantiation, so the companion functions are the only entry
 * points.
 */
class ChallengeCompleteInfiniteLevelFragmentDirections private constructor() {
  /**
   * Every function lives in the companion object, so callers write
   * ChallengeCompleteInfiniteLevelFragmentDirections.actionToX() without creating an instance.
   */
  companion object {
    /**
     * The invitation data is forwarded as given; nothing here checks or transforms it before
     * SplashGraphDirections receives it.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    public fun actionToBadgeDetailsFragment(): NavDirections =
        SplashGraphDirections.actionToBadgeDetailsFragment()

    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    /**
     * Leads to the screen this class belongs to; nothing here stops a caller from using it while
     * already on that screen.
     */
    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    /**
     * The id string is forwarded as given; an empty or unknown id is not rejected here and reaches
     * SplashGraphDirections unchanged.
     */
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId keeps the parameter name used by SplashGraphDirections and is passed straight through
     * without validation.
     */
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    public fun actionToHybridPaywallFragment(): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment()

    public fun actionToInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToInfiniteLevelFragment()

    public fun actionToLevelCompleteFragment(): NavDirections =
        SplashGraphDirections.actionToLevelCompleteFragment()

    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    public fun actionToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToMyJourneyFragment()

    public
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * isBeforeAuth defaults to false, so a plain actionToOfflineEmptyStateFragment() call forwards
     * false; callers that need the true case must pass it explicitly.
     */
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    public fun actionToOutOfCurrencyFragment(): NavDirections =
        SplashGraphDirections.actionToOutOfCurrencyFragment()

    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * isPaying also defaults to false; the default is resolved here, so SplashGraphDirections
     * always receives an explicit Boolean.
     */
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    public fun actionToPifNewUserAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

    public fun actionToPifPromptFragment(): NavDirections =
        SplashGraphDirections.actionToPifPromptFragment()

    public fun actionToPifReminderFragment(): NavDirections =
        SplashGraphDirections.actionToPifReminderFragment()

    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * dailyQuoteId is forwarded without any check, so an empty string goes through as is.
     */
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    public fun actionToReconnectWithGodTreeFragment(): NavDirections =
        SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    public
        /**
         * Only sharedPrayerType is required. Calling with just a type forwards isRewarded = false
         * and prayerId = null, passed by position. The order of the three forwarded arguments must
         * therefore stay aligned with the SplashGraphDirections parameter list, or the values
         * would land in the wrong slots.
         */
        fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
            prayerId)

    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    public fun actionToReferAFriendRewardFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendRewardFragment()

    public fun actionToReferredFriendRewardFragment(): NavDirections =
        SplashGraphDirections.actionToReferredFriendRewardFragment()

    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    public fun actionToShareChallengeBadgeFragment(): NavDirections =
        SplashGraphDirections.actionToShareChallengeBadgeFragment()

    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    /**
     * argsId is forwarded untouched, exactly as for the episode detail action.
     */
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    public fun actionToWeekendWarriorFragment(): NavDirections =
        SplashGraphDirections.actionToWeekendWarriorFragment()

    public fun actionToYourJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToYourJourneyFragment()
  }
}
