/*
 * Gives the refer-a-friend reward screen its set of navigation actions by forwarding each call to
 * the method of the same name on SplashGraphDirections. Every method returns that call's result
 * unchanged, so this class adds no routes, arguments or defaults of its own beyond the ones it
 * declares. Callers get a NavDirections value and hand it to a navigation controller. Since all
 * targets come from the splash graph, this screen reaches the same set of destinations as any
 * other screen that forwards to SplashGraphDirections.
 */
package com.briralin.app.feature.gamification.refer

import androidx.navigation.NavDirections
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * methods, the same way they use SplashGraphDirections itself.
 */
class ReferAFriendRewardFragmentDirections private constructor() {
  companion object {
    /**
     * The invitation data object is passed through as is, without copying or checking, so the
     * destination gets exactly what the caller supplied.
     */
    fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    fun actionToBadgeDetailsFragment(): NavDirections =
        SplashGraphDirections.actionToBadgeDetailsFragment()

    fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    /**
     * The id string is forwarded without validation, so an empty or unknown id reaches the
     * destination unchanged.
     */
    fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId is passed through as given, so any lookup or failure for a bad id happens after
     * navigation.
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
     * Leaving out isBeforeAuth sends false, so a caller that runs before authentication must pass
     * true explicitly to get that variant of the screen.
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
     * isPaying defaults to false, so actionToPifHomeFragment() and actionToPifHomeFragment(false)
     * build the same directions.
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

    fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * The daily quote id is forwarded unchanged, with the same lack of checking as the other id
     * arguments here.
     */
    fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    fun actionToReconnectWithGodTreeFragment(): NavDirections =
        SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    /**
     * The three arguments keep their order in the forwarded call. isRewarded defaults to false and
     * prayerId to null, so a call with only sharedPrayerType sends no prayer id to the permission
     * dialog.
     */
    fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * This targets the screen this class is named for, and it exists only because every action
     * here mirrors the shared graph.
     */
    fun actionToReferAFriendRewardFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendRewardFragment()

    /**
     * This is a different destination from actionToReferAFriendRewardFragment even though the
     * names are close, so check which reward screen a caller wants.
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
     * argsId is forwarded as given, in the same way as actionToEpisodeDetailFragment.
     */
    fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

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
     * This takes no URL or other argument here, so any content the web view shows must come from
     * somewhere other than these directions.
     */
    fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    fun actionToWeekendWarriorFragment(): NavDirections =
        SplashGraphDirections.actionToWeekendWarriorFragment()

    /**
     * Like the other no-argument methods, this returns the splash graph's directions as they are,
     * so editing the graph changes what this returns without any change to this file.
     */
    fun actionToYourJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToYourJourneyFragment()
  }
}
