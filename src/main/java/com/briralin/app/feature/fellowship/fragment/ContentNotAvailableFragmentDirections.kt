/*
 * Builds NavDirections for leaving this screen toward destinations reached through
 * SplashGraphDirections, with no logic of its own. Every function in the companion passes its
 * arguments unchanged and in the same order to the same-named function of SplashGraphDirections,
 * and returns that result. The only choices made here are the default values of optional
 * parameters, which apply whenever a caller leaves them out. Callers get back a NavDirections
 * value and must hand it to a NavController themselves, because nothing here navigates.
 */
package com.briralin.app.feature.fellowship.fragment

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion as the only entry point, so callers write
 * ContentNotAvailableFragmentDirections.actionToX() and never create an instance.
 */
public class ContentNotAvailableFragmentDirections private constructor() {
  /**
   * The companion holds no fields, so each result depends only on the arguments and on what
   * SplashGraphDirections returns.
   */
  public companion object {
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must be given, while isFromPaywallIntercept falls back to
     * false when it is left out.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept: Boolean = false): NavDirections =
            SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

    /**
     * isBeforeAuth stays false unless a caller sets it, so actionToOfflineEmptyStateFragment()
     * passes false on.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    /**
     * Follows the same pattern: actionToPifHomeFragment() passes isPaying = false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    /**
     * Only sharedPrayerType is required. A call with just a type passes isRewarded = false and
     * prayerId = null, and a null prayerId goes on as null without being replaced here.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
            isRewarded, prayerId)

    /**
     * All six parameters are optional, so a call with no arguments passes null, null, null, false,
     * false, null in that order. Named arguments such as courseId = "c" let a caller set one id
     * and leave the others null.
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
        SplashGraphDirections.actionToSeeAllCoursesFragment(
            categoryId,
            courseId,
            episodeId,
            isSharedItem,
            isFromTodayTab,
            launchContextId,
        )

    /**
     * The invitation data is required and is handed on as it is, with no check made here.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    /**
     * From here on, the parameterless functions only forward the call, so the directions they
     * return carry no arguments set by this class.
     */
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
     * id must be a non-null String and is passed on without any check here.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * Like dailyQuoteId and entryContext elsewhere in this class, argsId is the single required
     * argument and passes through unchanged.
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

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    /**
     * Dialog and bottom-sheet destinations are reached through the same NavDirections shape as
     * full screens, so callers handle them the same way.
     */
    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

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

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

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
     * The caller builds TrackDetailArguments beforehand, and this function adds nothing to it.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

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

    /**
     * This function takes no parameters, so no value for the destination can be set through it.
     */
    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    /**
     * This last function keeps the todayFragment-to-myJourney name from SplashGraphDirections
     * instead of the actionToX form the others use, and callers must use that name as it is.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
