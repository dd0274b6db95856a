/*
 * Builds the NavDirections objects that move navigation away from the hybrid plan selection
 * screen. Most factories forward their arguments unchanged to SplashGraphDirections, so they use
 * whatever action ids and argument keys that class defines. Three factories use actions owned by
 * this screen: two carry only an action id, and one carries an isFromSponsorship flag in a Bundle.
 * The class cannot be instantiated, so callers reach every factory through the companion object
 * and pass the result to a navigation call.
 */
package com.briralin.app.feature.hybrid.selection

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

@Suppress("UnusedReceiverParameter", "LocalVariableName", "ClassName")
@StabilityInferred(parameters = 1)
class HybridPlanSelectionFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same flag compare equal. Only the flag varies
   * between instances, because the action id is fixed.
   */
  public data class ActionHybridPlanSelectionFragmentToHybridSubscriptionSuccessFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_hybridPlanSelectionFragment_to_hybridSubscriptionSuccessFragment

    /**
     * A new Bundle is built on each read, so changing a Bundle returned earlier does not affect
     * later reads. For example, isFromSponsorship = true yields a Bundle holding
     * isFromSponsorship=true under that exact key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is written even when it is false, so the receiving side always finds the key.
        // The string key must match the argument name declared for the destination, or the value
        // will not be read there.
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  /**
   * Every entry point lives here because the outer constructor is private.
   */
  public companion object {
    /**
     * CheckResult lets lint warn when the returned directions are discarded. Building the object
     * does not navigate by itself; it must be handed to the navigation call.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    /**
     * The id must be non-null and is forwarded as given, with no check here for empty or malformed
     * values.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * Both flags default to false and are forwarded in the order sponsorship, then onboarding.
     * Because both are Boolean, swapping the order would still compile but would exchange their
     * meanings.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(
      isFromSponsorship: Boolean = false,
      isFromOnboarding: Boolean = false,
    ): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku is required and has no default. isFromPaywallIntercept stays false unless
     * the caller sets it.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * Calling this with no argument gives isBeforeAuth = false.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * isPaying defaults to false, so a caller that omits it gets the non-paying variant of the
     * arguments.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * dailyQuoteId is required and passed through unchanged.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * sharedPrayerType must be supplied. prayerId may be null and is null by default, so the
     * destination has to cope with a missing prayer id.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters are optional and are forwarded positionally in this order. Three of them
     * are adjacent nullable Strings, so reordering them in the call would compile and silently mix
     * up category, course and episode ids. For example, passing only courseId = "c" sends null,
     * "c", null, false, false, null.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections =
        SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The track details travel as a single TrackDetailArguments object rather than as separate
     * fields.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
        NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * This uses this screen's own action id and sends no arguments, while actionToWebViewFragment
     * goes through SplashGraphDirections instead. Pick the variant whose action is defined for the
     * current destination.
     */
    @CheckResult
    public fun actionHybridPlanSelectionFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hybridPlanSelectionFragment_to_webViewFragment)

    /**
     * This forwards the Today-to-MyJourney action from SplashGraphDirections, so it only works
     * where that action can be resolved from the current destination.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    /**
     * ActionOnlyNavDirections carries no arguments, so the family-plan success screen receives
     * only the action id.
     */
    @CheckResult
    public fun actionHybridPlanSelectionFragmentToHybridFamilyPlanSubscriptionSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hybridPlanSelectionFragment_to_hybridFamilyPlanSubscriptionSuccessFragment)

    /**
     * This wraps the data class above. Calling it with no argument gives isFromSponsorship =
     * false, which matches the class default, so both ways of building it behave the same.
     */
    @CheckResult
    public fun actionHybridPlanSelectionFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship:
        Boolean = false): NavDirections =
        ActionHybridPlanSelectionFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship)
  }
}
