/*
 * Supplies NavDirections for leaving the PIF prompt screen: one local action to the rethink screen
 * that carries a single boolean argument, plus many global actions that only forward to
 * SplashGraphDirections. A caller takes a NavDirections from the companion and hands it to a
 * NavController. The controller reads actionId to choose the transition and arguments to fill the
 * destination's Bundle. Nothing here keeps state between calls; every function builds a new
 * directions object from its parameters alone.
 */
package com.briralin.app.feature.pif.prompt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.model.arguments.listen.TrackDetailArguments

/**
 * The private constructor means the class is never instantiated; all entry points are the
 * companion functions and the nested action class.
 */
public class PifPromptFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same isPostDailyWorship value compare equal and
   * share a hash code, so identical navigation requests are indistinguishable.
   */
  public data class ActionPifPromptFragmentToPifRethinkFragment(
    public val isPostDailyWorship: Boolean = false
  ) : NavDirections {
    /**
     * The action id comes from the generated R class, and NavController uses it to look up this
     * transition in the navigation graph; the value is fixed for every instance regardless of the
     * flag.
     */
    public override val actionId: Int = R.id.action_pifPromptFragment_to_pifRethinkFragment

    /**
     * The getter builds a new Bundle on each access, so changing a returned Bundle never changes
     * what a later read of arguments yields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, even when it is false, so the receiving destination always
        // finds the key; the string must match the argument name that destination reads.
        result.putBoolean("isPostDailyWorship", this.isPostDailyWorship)
        return result
      }
  }

  /**
   * Apart from the last function, every function here only delegates to SplashGraphDirections, so
   * the prompt screen can trigger graph-wide actions through its own directions class with
   * identical results.
   */
  public companion object {
    public fun actionToHybridPaywallFragment(): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment()

    public fun actionToWeekendWarriorFragment(): NavDirections =
        SplashGraphDirections.actionToWeekendWarriorFragment()

    public fun actionToYourJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToYourJourneyFragment()

    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    public fun actionToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionToMyJourneyFragment()

    /**
     * The id is passed through unchanged; an empty string is not rejected here.
     */
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    public fun actionToLevelCompleteFragment(): NavDirections =
        SplashGraphDirections.actionToLevelCompleteFragment()

    public fun actionToInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToInfiniteLevelFragment()

    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    /**
     * When called with no argument, isBeforeAuth is false, and that value is forwarded as well.
     */
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    public fun actionToOutOfCurrencyFragment(): NavDirections =
        SplashGraphDirections.actionToOutOfCurrencyFragment()

    public fun actionToReconnectWithGodTreeFragment(): NavDirections =
        SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    public fun actionToReferredFriendRewardFragment(): NavDirections =
        SplashGraphDirections.actionToReferredFriendRewardFragment()

    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    public fun actionToPifReminderFragment(): NavDirections =
        SplashGraphDirections.actionToPifReminderFragment()

    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    public fun actionToShareChallengeBadgeFragment(): NavDirections =
        SplashGraphDirections.actionToShareChallengeBadgeFragment()

    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    public fun actionToBadgeDetailsFragment(): NavDirections =
        SplashGraphDirections.actionToBadgeDetailsFragment()

    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    /**
     * As with the track action, argsId reaches SplashGraphDirections without any checking.
     */
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    /**
     * The invitation object is forwarded as given, with no copying or validation here.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    public fun actionToReferAFriendRewardFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendRewardFragment()

    /**
     * The arguments are forwarded in declaration order; omitted ones arrive as isRewarded = false
     * and prayerId = null.
     */
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    /**
     * With no argument, isPaying is false.
     */
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    public fun actionToPifNewUserAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * This is a global action whose target is the prompt screen itself; like the others, it comes
     * from SplashGraphDirections.
     */
    public fun actionToPifPromptFragment(): NavDirections = SplashGraphDirections.actionToPifPromptFragment()

    /**
     * This is the only function that builds the local action instead of delegating. For example,
     * passing true gives arguments containing isPostDailyWorship = true, while calling it with no
     * argument stores false.
     */
    public fun actionPifPromptFragmentToPifRethinkFragment(isPostDailyWorship: Boolean = false):
        NavDirections = ActionPifPromptFragmentToPifRethinkFragment(isPostDailyWorship)
  }
}
