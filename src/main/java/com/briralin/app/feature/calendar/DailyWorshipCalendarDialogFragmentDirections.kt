/*
 * Builds the navigation directions that the daily worship calendar dialog can follow. Each
 * function forwards its arguments unchanged, in the same order, to the function of the same name
 * on SplashGraphDirections, and returns that NavDirections. The class holds no state, so calls can
 * come in any order and are reached only through the companion object. The returned directions do
 * nothing until they are handed to a navigation controller, so @CheckResult makes lint flag any
 * call whose result is dropped.
 */
package com.briralin.app.feature.calendar

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor blocks instances, because every function lives on the companion and
 * reads no instance data.
 */
class DailyWorshipCalendarDialogFragmentDirections private constructor() {
  /**
   * Callers write DailyWorshipCalendarDialogFragmentDirections.actionToX(...), and that call
   * returns what SplashGraphDirections.actionToX(...) returns for the same arguments.
   */
  companion object {
    /**
     * The invitation data is passed through as-is, with no check or copy at this level.
     */
    @CheckResult
    fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    /**
     * The id is forwarded without validation, so an empty or unknown id reaches the destination
     * unchanged.
     */
    @CheckResult
    fun actionToDevotionalReadingFragment(id: String): NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    fun actionToEpisodeDetailFragment(argsId: String): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * entryContext is a free-form string that goes straight through, and no set of allowed values
     * is enforced here.
     */
    @CheckResult
    fun actionToEvangelismCenterFragment(entryContext: String):
        NavDirections = SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * Both flags default to false, so actionToHybridPaywallFragment() forwards (false, false). A
     * caller sets only the flag it needs, for example isFromOnboarding = true, which forwards
     * (false, true).
     */
    @CheckResult
    fun actionToHybridPaywallFragment(
      isFromSponsorship: Boolean = false,
      isFromOnboarding: Boolean = false,
    ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must always be supplied, while isFromPaywallIntercept
     * falls back to false when it is omitted.
     */
    @CheckResult
    fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept: Boolean = false):
        NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

    @CheckResult
    fun actionToHybridSponsorshipFragment(): NavDirections = SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * Omitting isBeforeAuth forwards false, so a caller that navigates before authentication must
     * pass true explicitly.
     */
    @CheckResult
    fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    fun actionToOnboardingReminderFragment(): NavDirections = SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    fun actionToPartnershipTryAgainFragment(): NavDirections = SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * isPaying defaults to false, so the plain call forwards false.
     */
    @CheckResult
    fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * dailyQuoteId is required and forwarded as given.
     */
    @CheckResult
    fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * sharedPrayerType is required, isRewarded defaults to false and prayerId defaults to null.
     * For example, actionToRecordAudioPermissionDialog(type) forwards (type, false, null).
     */
    @CheckResult
    fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters are optional: the ids default to null and the flags default to false.
     * They are forwarded by position, so the order here must match the callee. For example,
     * actionToSeeAllCoursesFragment(courseId = "c1") forwards (null, "c1", null, false, false,
     * null). Three of the parameters are String?, so reordering them would compile yet send ids
     * into the wrong slots.
     */
    @CheckResult
    fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId,
        episodeId, isSharedItem, isFromTodayTab, launchContextId)

    @CheckResult
    fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    fun actionToSharedNoteDialogFragment(): NavDirections = SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The whole TrackDetailArguments object is handed on rather than its fields, so adding a field
     * to it needs no change here.
     */
    @CheckResult
    fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    fun actionToTreeIntroOnboardingFragment(): NavDirections = SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * Unlike the others, this name carries a source fragment, but it still delegates to the
     * function of the same name on SplashGraphDirections.
     */
    @CheckResult
    fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
