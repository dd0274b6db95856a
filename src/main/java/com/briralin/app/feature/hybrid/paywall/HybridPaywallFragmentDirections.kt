/*
 * Builds the navigation requests that the hybrid paywall screen can hand to a navigation
 * controller. Each request pairs an action id from R.id with a Bundle of arguments.
 * Paywall-specific actions either use ActionOnlyNavDirections when they carry no arguments, or one
 * of the nested data classes when they need a Bundle. Every actionTo… method forwards its
 * parameters unchanged to SplashGraphDirections, so that class decides the id and argument keys.
 * Nothing is navigated until the caller passes the returned NavDirections to navigate().
 */
package com.briralin.app.feature.hybrid.paywall

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor rules out instances, so the companion object's factory methods are the
 * only way in.
 */
public class HybridPaywallFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionHybridPaywallFragmentToHybridFamilyPlanSubscriptionSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_hybridPaywallFragment_to_hybridFamilyPlanSubscriptionSuccessFragment)

    /**
     * With no argument this yields a bundle holding isFromSponsorship=false. The key is always
     * written, so the destination never has to fall back on its own default.
     */
    @CheckResult
    public fun
        actionHybridPaywallFragmentToHybridPlanSelectionFragment(isFromSponsorship: Boolean = false):
        NavDirections = ActionHybridPaywallFragmentToHybridPlanSelectionFragment(isFromSponsorship)

    /**
     * Same shape as the plan-selection action, but it points at the subscription-success action
     * id. Passing true here is how the success screen learns that the purchase began from
     * sponsorship.
     */
    @CheckResult
    public fun
        actionHybridPaywallFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship: Boolean =
        false): NavDirections =
        ActionHybridPaywallFragmentToHybridSubscriptionSuccessFragment(isFromSponsorship)

    @CheckResult
    public fun actionHybridPaywallFragmentToHybridWaitlistBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hybridPaywallFragment_to_hybridWaitlistBottomSheetDialog)

    /**
     * This uses the paywall's own action id, while actionToWebViewFragment further down goes
     * through SplashGraphDirections. They are two different actions that lead to the same
     * destination name, so pick the one whose id the navigation graph expects.
     */
    @CheckResult
    public fun actionHybridPaywallFragmentToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hybridPaywallFragment_to_webViewFragment)

    /**
     * Only appSection is required. For example, ("paywall") produces a bundle with
     * appSection="paywall" and null videoId and videoName.
     */
    @CheckResult
    public fun actionHybridPaywallFragmentToYoutubeVideoFragment(
      appSection: String,
      videoId: String? = null,
      videoName: String? = null,
    ): NavDirections = ActionHybridPaywallFragmentToYoutubeVideoFragment(appSection, videoId,
        videoName)

    /**
     * Forwards to SplashGraphDirections, so renaming or retyping that argument there has to be
     * mirrored here.
     */
    @CheckResult
    public fun
        actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun
        actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun
        actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun
        actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun
        actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun
        actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun
        actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * Navigates to a paywall from the paywall itself. Both flags default to false and are passed
     * on in the order (isFromSponsorship, isFromOnboarding).
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default, so every caller must supply it. isFromPaywallIntercept
     * defaults to false.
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
    public fun
        actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public fun
        actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * isBeforeAuth defaults to false, so a caller that omits it gets the post-authentication
     * variant of the offline state.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    public fun
        actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * Forwards isPaying by position. It is false unless the caller says otherwise.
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

    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * All three values are forwarded by position, so the order (sharedPrayerType, isRewarded,
     * prayerId) has to match the SplashGraphDirections signature. Swapping the two parameters of
     * the same kind would still compile only if their types matched.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    @CheckResult
    public fun
        actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters are optional, so a call with no arguments is valid and forwards three
     * nulls followed by two false flags and a null launchContextId. Named arguments are safer here
     * because the parameter list is long.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId,
        episodeId, isSharedItem, isFromTodayTab, launchContextId)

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
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The whole TrackDetailArguments object is handed over as a single argument rather than being
     * split into separate keys.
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
    public fun
        actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    /**
     * This is the SplashGraphDirections route to the web view. Its paywall-specific counterpart
     * appears earlier in the file.
     */
    @CheckResult
    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * The name describes a move from the Today screen to My Journey, yet the call is exposed here
     * and delegates unchanged.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }

  /**
   * As a data class, two instances with the same flag are equal and share a hash code. The action
   * id is fixed per class and is not a constructor parameter.
   */
  public data class ActionHybridPaywallFragmentToHybridPlanSelectionFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    /**
     * The id must match an action declared on the paywall destination, or navigate() will fail at
     * runtime.
     */
    public override val actionId: Int = R.id.action_hybridPaywallFragment_to_hybridPlanSelectionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle. Changes made to a returned bundle are
        // therefore lost on the next access.
        val result = Bundle()
        // The key string must match the destination's argument name exactly, because the receiving
        // side reads it back by this name.
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  /**
   * Has the same structure as the plan-selection class but a different action id. Both classes use
   * the same "isFromSponsorship" key.
   */
  public data class ActionHybridPaywallFragmentToHybridSubscriptionSuccessFragment(
    public val isFromSponsorship: Boolean = false,
  ) : NavDirections {
    /**
     * This id is distinct from the family-plan success action, which has no arguments and goes
     * through ActionOnlyNavDirections.
     */
    public override val actionId: Int =
        R.id.action_hybridPaywallFragment_to_hybridSubscriptionSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        return result
      }
  }

  /**
   * appSection is non-null, while the two video fields may be null. Equality compares all three
   * fields.
   */
  public data class ActionHybridPaywallFragmentToYoutubeVideoFragment(
    public val appSection: String,
    public val videoId: String? = null,
    public val videoName: String? = null,
  ) : NavDirections {
    /**
     * Bound to the paywall's YouTube action, so these directions only work when the current
     * destination defines that action.
     */
    public override val actionId: Int = R.id.action_hybridPaywallFragment_to_youtubeVideoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The order of the puts does not matter, because Bundle keys are independent.
        val result = Bundle()
        // putString accepts null, so videoId and videoName are stored as present keys with null
        // values rather than being left out. The receiving side therefore has to handle a null
        // string.
        result.putString("videoId", this.videoId)
        result.putString("videoName", this.videoName)
        // appSection is always a non-null string, since the constructor requires one.
        result.putString("appSection", this.appSection)
        return result
      }
  }
}
