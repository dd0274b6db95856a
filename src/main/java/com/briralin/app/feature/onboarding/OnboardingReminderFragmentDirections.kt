/*
 * Builds navigation actions for the onboarding reminder screen as NavDirections objects, which
 * callers pass to a NavController to move between destinations. One action is specific to this
 * screen and carries only an action id. Every other factory forwards its arguments unchanged to
 * the function of the same name on SplashGraphDirections, so graph-wide actions can be reached
 * through this screen's own type. No state is kept between calls, and @CheckResult flags any call
 * whose returned directions are discarded, since building them alone navigates nowhere.
 */
package com.briralin.app.feature.onboarding

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, so all access goes through the companion object.
 */
class OnboardingReminderFragmentDirections private constructor() {
  /**
   * Callers use the class name directly, for example
   * OnboardingReminderFragmentDirections.actionToProfileFragment(), with no instance needed.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle. That action
     * must be defined for the current destination when navigate runs, or the NavController cannot
     * resolve it.
     */
    @CheckResult
    public fun actionOnboardingReminderFragmentToOnboardingWidgetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingReminderFragment_to_onboardingWidgetFragment)

    /**
     * The invitation data object is handed through as is, with no check or copy made here.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    /**
     * The id string is forwarded without validation, so an empty or unknown id is not rejected at
     * this point.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId is passed positionally as the single argument of the matching SplashGraphDirections
     * call.
     */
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
    public fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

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
     * Both flags default to false, so a bare call forwards (false, false). A call like
     * actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true). Forwarding is
     * positional, so the two Booleans must stay in the same order as the target's parameters or
     * their meanings swap silently.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(
      isFromSponsorship: Boolean = false,
      isFromOnboarding: Boolean = false,
    ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must always be supplied. isFromPaywallIntercept falls
     * back to false when omitted.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections = SplashGraphDirections.actionToHybridSponsorshipFragment()

    /**
     * The function name must match the SplashGraphDirections function exactly as spelled, because
     * the call forwards by that name.
     */
    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * isBeforeAuth defaults to false when the caller omits it.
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
    public fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * isPaying defaults to false, so a call with no arguments forwards false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * dailyQuoteId is required and forwarded unchanged.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * sharedPrayerType is required. By default isRewarded is false and prayerId is null, so a
     * nullable id reaches the target only when the caller leaves it out or passes null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters have defaults, so callers usually set only a few by name. For example,
     * courseId = "c1" forwards (null, "c1", null, false, false, null). Four of the parameters are
     * nullable Strings and two are Booleans, and they are forwarded by position. Reordering them
     * here without the same change in SplashGraphDirections would still compile but send ids to
     * the wrong slots.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)

    /**
     * This takes no arguments and returns whatever SplashGraphDirections builds for this action.
     */
    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * All track details travel as one TrackDetailArguments object rather than as separate fields.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    /**
     * This has no parameters, so the destination receives no extra data from this factory.
     */
    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * This name follows a different pattern from the actionTo entries, but it still forwards to
     * the SplashGraphDirections function of the identical name, and the two names must stay in
     * step.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
