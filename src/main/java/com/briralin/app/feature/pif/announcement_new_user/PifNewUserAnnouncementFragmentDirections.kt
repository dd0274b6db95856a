/*
 * Builds the NavDirections objects a PIF new-user announcement screen uses to navigate. One
 * action, to the rethink screen, is built here and packs a single Boolean argument into a Bundle.
 * Every other factory forwards its arguments unchanged to the SplashGraphDirections method of the
 * same name. Callers pick a factory from the companion object and hand the result to the
 * navigation controller, which reads actionId and arguments. The only state is the one flag held
 * by the local action class, which is copied into a new Bundle on each read.
 */
package com.briralin.app.feature.pif.announcement_new_user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.model.arguments.listen.TrackDetailArguments

/**
 * The private constructor means no instance is ever made, so callers use only the companion's
 * factories and the nested action class.
 */
public class PifNewUserAnnouncementFragmentDirections private constructor() {
  /**
   * Every factory returns the NavDirections interface, so callers never depend on which class
   * built the action.
   */
  public companion object {
    /**
     * This is the only action built locally. Called with no argument it yields isPostDailyWorship
     * = false, and its bundle then holds "isPostDailyWorship" -> false.
     */
    public fun actionPifNewUserAnnouncementFragmentToPifRethinkFragment(isPostDailyWorship: Boolean = false): NavDirections = ActionPifNewUserAnnouncementFragmentToPifRethinkFragment(isPostDailyWorship)

    /**
     * The invitation object is passed along as is, and nothing here checks it.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    public fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

    public fun actionToBadgeDetailsFragment(): NavDirections = SplashGraphDirections.actionToBadgeDetailsFragment()

    public fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

    /**
     * String ids such as this one and argsId are forwarded untouched, with no check for blank
     * values.
     */
    public fun actionToDevotionalReadingFragment(id: String): NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    public fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

    public fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.actionToFreeSubscriptionFragment()

    public fun actionToHybridPaywallFragment(): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment()

    public fun actionToInfiniteLevelFragment(): NavDirections = SplashGraphDirections.actionToInfiniteLevelFragment()

    public fun actionToLevelCompleteFragment(): NavDirections = SplashGraphDirections.actionToLevelCompleteFragment()

    public fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

    public fun actionToMyJourneyFragment(): NavDirections = SplashGraphDirections.actionToMyJourneyFragment()

    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * Kotlin resolves defaults at this call, so a caller who omits isBeforeAuth always forwards an
     * explicit false to the delegate.
     */
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    public fun actionToOutOfCurrencyFragment(): NavDirections = SplashGraphDirections.actionToOutOfCurrencyFragment()

    public fun actionToPartnershipTryAgainFragment(): NavDirections = SplashGraphDirections.actionToPartnershipTryAgainFragment()

    public fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * The same applies here: omitting isPaying forwards an explicit false.
     */
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = SplashGraphDirections.actionToPifHomeFragment(isPaying)

    public fun actionToPifNewUserAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToPifNewUserAnnouncementFragment()

    public fun actionToPifPromptFragment(): NavDirections = SplashGraphDirections.actionToPifPromptFragment()

    public fun actionToPifReminderFragment(): NavDirections = SplashGraphDirections.actionToPifReminderFragment()

    public fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    public fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * dailyQuoteId is a non-null String, so Kotlin callers can't pass null, but an empty string
     * still goes through.
     */
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    public fun actionToReconnectWithGodTreeFragment(): NavDirections = SplashGraphDirections.actionToReconnectWithGodTreeFragment()

    /**
     * sharedPrayerType is required, isRewarded falls back to false and prayerId to null, and all
     * three reach the delegate in the same order.
     */
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    public fun actionToReferAFriendRewardFragment(): NavDirections = SplashGraphDirections.actionToReferAFriendRewardFragment()

    public fun actionToReferredFriendRewardFragment(): NavDirections = SplashGraphDirections.actionToReferredFriendRewardFragment()

    public fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

    public fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

    public fun actionToSetSharedPrayerTitleDialog(): NavDirections = SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    public fun actionToShareChallengeBadgeFragment(): NavDirections = SplashGraphDirections.actionToShareChallengeBadgeFragment()

    public fun actionToSharedNoteDialogFragment(): NavDirections = SplashGraphDirections.actionToSharedNoteDialogFragment()

    public fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()

    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    public fun actionToTreeIntroOnboardingFragment(): NavDirections = SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    public fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()

    public fun actionToUnlockContentDialogFragment(): NavDirections = SplashGraphDirections.actionToUnlockContentDialogFragment()

    public fun actionToUnsupportedDeeplinkFragment(): NavDirections = SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    public fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    public fun actionToWeekendWarriorFragment(): NavDirections = SplashGraphDirections.actionToWeekendWarriorFragment()

    public fun actionToYourJourneyFragment(): NavDirections = SplashGraphDirections.actionToYourJourneyFragment()
  }

  /**
   * As a data class, two instances with the same flag are equal and share a hashCode, so comparing
   * actions compares only isPostDailyWorship.
   */
  public data class ActionPifNewUserAnnouncementFragmentToPifRethinkFragment(
    public val isPostDailyWorship: Boolean = false) : NavDirections {
    /**
     * actionId comes from the R resource and is the same for every instance, whatever the flag.
     */
    public override val actionId: Int = R.id.action_pifNewUserAnnouncementFragment_to_pifRethinkFragment

    /**
     * This is a custom getter, so each read builds a fresh Bundle. Changing one returned bundle
     * has no effect on later reads or on the flag.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is the literal property name, and whoever reads the bundle must use this exact
        // string. For isPostDailyWorship = true, the bundle holds the single entry
        // "isPostDailyWorship" -> true.
        result.putBoolean("isPostDailyWorship", this.isPostDailyWorship)
        return result
      }
  }
}
