/*
 * Supplies the navigation actions available from the send-prayer screen as NavDirections values
 * that a caller hands to a NavController. One action is defined here with a fixed action id and no
 * arguments. Every other factory forwards its parameters unchanged to the same-named factory on
 * SplashGraphDirections, so those destinations and their argument bundles are defined there.
 * Nothing keeps state, and nothing is navigated until the caller passes a returned value on.
 */
package com.briralin.app.feature.fellowship.fragment

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion's functions as the only entry point, so this type
 * is never instantiated.
 */
public class SendPrayerFragmentDirections private constructor() {
  /**
   * Callers reach these functions through the class name, because they live in the companion. None
   * of them reads or writes shared state, so they may be called in any order and any number of
   * times.
   */
  public companion object {
    @CheckResult
    public fun actionSendPrayerFragmentToAddPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendPrayerFragment_to_addPhoneNumberFragment)

    /**
     * The invitation object is passed through as is; how it is placed into the arguments is
     * decided by SplashGraphDirections.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections = SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    /**
     * The id string is forwarded without any check here, so an empty value reaches
     * SplashGraphDirections unchanged.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections = SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections = SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections = SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections = SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * Both flags default to false, so a bare call asks SplashGraphDirections for the paywall with
     * isFromSponsorship false and isFromOnboarding false. Named arguments keep the two adjacent
     * booleans from being swapped at the call site.
     */
    @CheckResult
    public
        fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding: Boolean = false):
        NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must always be supplied; only isFromPaywallIntercept may
     * be omitted, in which case false is forwarded.
     */
    @CheckResult
    public
        fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept: Boolean = false):
        NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections = SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    public
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections = SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections = SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * Leaving out isBeforeAuth forwards false.
     */
    @CheckResult
    public
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections = SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections = SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    public
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections = SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections = SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections = SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * With no argument, isPaying is forwarded as false; the value is not inspected here.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections = SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * sharedPrayerType is required. Leaving out the rest forwards isRewarded as false and prayerId
     * as null, so a call with only a type yields a direction built from that type, false and null.
     */
    @CheckResult
    public
        fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType, isRewarded: Boolean = false, prayerId: String? = null):
        NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    @CheckResult
    public
        fun actionToReferAFriendGamificationFragment(): NavDirections = SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * Every parameter is optional and forwarded in declaration order, so a bare call passes
     * categoryId, courseId, episodeId and launchContextId as null and both flags as false. A call
     * giving only courseId = "c1" forwards null, "c1", null, false, false, null. The forwarding
     * order must match SplashGraphDirections, because swapping the three leading nullable String
     * parameters would still compile.
     */
    @CheckResult
    public
        fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections = SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections = SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The whole TrackDetailArguments object is forwarded as a single argument rather than split
     * into fields.
     */
    @CheckResult
    public
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public
        fun actionToTreeIntroOnboardingFragment(): NavDirections = SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections = SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections = SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

    /**
     * Like the other delegated factories, this one takes no arguments and returns whatever
     * SplashGraphDirections builds for the same name.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections = SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
