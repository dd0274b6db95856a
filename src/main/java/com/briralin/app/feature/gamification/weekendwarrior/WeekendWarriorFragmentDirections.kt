/*
 * Supplies NavDirections for leaving the weekend-warrior screen by forwarding every call to
 * SplashGraphDirections, so destinations, action ids and argument handling live there and are only
 * mirrored here. Each function takes the same arguments as its SplashGraphDirections counterpart,
 * passes them on unchanged and returns that result as is, with no checks or state of its own.
 * Calls are independent and can come in any order, and the returned NavDirections is what
 * NavController.navigate accepts. Renaming an action or changing its parameters in
 * SplashGraphDirections breaks compilation of this file until the matching forwarder is changed
 * too.
 */
package com.briralin.app.feature.gamification.weekendwarrior

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means no instance can be made, so every entry point sits in the
 * companion object and calls read as WeekendWarriorFragmentDirections.actionToX().
 */
class WeekendWarriorFragmentDirections private constructor() {
  public companion object {
    /**
     * The invitation data object is handed over unchanged; nothing here copies or checks it, so
     * whatever the caller built is exactly what SplashGraphDirections receives.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    /**
     * Like the other parameterless functions below, this returns SplashGraphDirections' result
     * directly and carries no argument of its own.
     */
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    public fun actionToBadgeDetailsFragment(): NavDirections =
        SplashGraphDirections.actionToBadgeDetailsFragment()

    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    /**
     * The id string is forwarded without any check in this function, so empty or malformed ids are
     * not filtered here.
     */
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId is passed on as is, the same way actionToTrackDetailFragment does it; neither
     * function inspects the value.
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

    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * The default of false applies only when a caller omits the argument; because the value is
     * always passed explicitly to SplashGraphDirections, any default declared there is never used
     * from this path, so the two defaults must be kept in line if one changes.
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
     * Same pattern as isBeforeAuth: omitting isPaying sends false, and the value always reaches
     * SplashGraphDirections explicitly.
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
     * dailyQuoteId is forwarded unchanged, with no check made here.
     */
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    public fun actionToReconnectWithGodTreeFragment(): NavDirections =
        SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    /**
     * Only sharedPrayerType is required, and all three values are passed positionally in the order
     * type, isRewarded, prayerId. For example, calling with just a type forwards (type, false,
     * null), while naming prayerId alone forwards (type, false, prayerId). These values always
     * override any defaults declared in SplashGraphDirections.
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

    /**
     * The weekend-warrior destination itself is also reachable through this class, built the same
     * way as every other action.
     */
    public fun actionToWeekendWarriorFragment(): NavDirections =
        SplashGraphDirections.actionToWeekendWarriorFragment()

    public fun actionToYourJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToYourJourneyFragment()
  }
}
