/*
 * Gives the Your Journey screen its own entry point to a shared set of navigation actions. Each
 * function returns the NavDirections that the same-named SplashGraphDirections function builds
 * from the same arguments. No destination or argument logic lives here, so a change to a
 * destination's arguments must be mirrored in both places. The class cannot be instantiated:
 * callers use the companion functions and pass the result to a NavController's navigate.
 */
package com.briralin.app.feature.gamification.challenge.yourjourney

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion object as the only way in, and no instance state
 * exists.
 */
public class YourJourneyFragmentDirections private constructor() {
  public companion object {
    /**
     * The invitation object is forwarded as is, with no copying or checks here.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    /**
     * Parameterless actions like this one take no input, so the result depends only on the
     * SplashGraphDirections call.
     */
    public fun actionToBadgeDetailsFragment(): NavDirections =
        SplashGraphDirections.actionToBadgeDetailsFragment()

    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    /**
     * No validation is done here, and whatever id string is given is forwarded.
     */
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId has no default, so the caller must always supply a value, which goes on unchanged.
     */
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    /**
     * Several actions, such as this one and the paywall ones below, differ only in the
     * SplashGraphDirections function they call, and none of them reads state or performs checks.
     */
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

    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * isBeforeAuth defaults to false on this side, so callers that omit it always send false,
     * whatever default the SplashGraphDirections function declares.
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
     * isPaying likewise defaults to false here, and an explicit value is forwarded as given.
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
     * dailyQuoteId is required and forwarded unchanged.
     */
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    public fun actionToReconnectWithGodTreeFragment(): NavDirections =
        SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    /**
     * Only sharedPrayerType is required, while isRewarded defaults to false and prayerId to null.
     * All three are forwarded in the same order, so a call with just a type also sends false and
     * null.
     */
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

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
     * Takes the same argsId form as the episode detail action and forwards it unchanged.
     */
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    /**
     * Like the rest, this action has no fallback or branching and returns the delegated result
     * directly.
     */
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    public fun actionToWeekendWarriorFragment(): NavDirections =
        SplashGraphDirections.actionToWeekendWarriorFragment()

    /**
     * The shared set also includes this screen's own destination, so directions to it can be built
     * from here too.
     */
    public fun actionToYourJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToYourJourneyFragment()
  }
}
