/*
 * Supplies factories for NavDirections, one per navigation action, and each factory delegates to
 * SplashGraphDirections. Every function passes its parameters straight through, in the same order,
 * to the SplashGraphDirections function of the same name. It returns that result unchanged. No
 * state is kept between calls, so the functions may be called in any order and any number of
 * times, and each call builds a fresh direction from its arguments alone.
 */
package com.briralin.app.feature.fellowship.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor allows no instances, so all access goes through the companion object.
 */
public class AddPhoneAuthenticationCodeFragmentDirections private constructor() {
  /**
   * Each companion function passes every argument explicitly, so the defaults declared here decide
   * the omitted values, not any defaults on SplashGraphDirections.
   */
  public companion object {
    /**
     * CheckResult makes lint flag callers that build a direction and then discard it without using
     * it.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.actionToFreeSubscriptionFragment()

    /**
     * argsId is required and forwarded as is, and no check for empty or blank text happens here.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections = SplashGraphDirections.actionToOnboardingReminderFragment()

    /**
     * Calling this with only sharedPrayerType forwards isRewarded = false and prayerId = null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

    /**
     * isBeforeAuth defaults to false, so omitting it gives the same direction as passing false.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections = SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections = SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

    /**
     * id, like argsId above, is required and forwarded without any check for empty text.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections = SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * entryContext has no default, so every caller must supply one.
     */
    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections = SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.actionToPaywallOfferFragment()

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections = SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections = SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections = SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections = SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections = SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    /**
     * A call with no arguments forwards isPaying = false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = SplashGraphDirections.actionToPifHomeFragment(isPaying)

    /**
     * Parameterless actions such as this one delegate to the zero-argument function of the same
     * name.
     */
    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections = SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections = SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * SmallGroupInvitationData has no default, so callers cannot build this direction without an
     * invitation object.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections = SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * For example, actionToSeeAllCoursesFragment(courseId = "c1") forwards categoryId null,
     * courseId "c1", episodeId null, isSharedItem false, isFromTodayTab false and launchContextId
     * null, in that positional order. Any reordering of these parameters must keep the forwarded
     * order in step.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId, isSharedItem, isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections = SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    /**
     * subscriptionSku is required, and isFromPaywallIntercept falls back to false.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

    /**
     * Despite its different naming pattern, this function forwards to the identically named
     * SplashGraphDirections function like the rest.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections = SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections = SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The TrackDetailArguments value is required and forwarded as the sole argument, so anything
     * it needs must be set when the caller builds it.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    /**
     * dailyQuoteId is required and has no default.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections = SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections = SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections = SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    /**
     * Like every function here, this one makes no local decision, and whatever
     * SplashGraphDirections returns reaches the caller unchanged.
     */
    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()
  }
}
