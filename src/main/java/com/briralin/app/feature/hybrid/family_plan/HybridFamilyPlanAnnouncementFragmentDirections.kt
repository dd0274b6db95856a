/*
 * Builds navigation actions for the hybrid family plan announcement screen by forwarding every
 * call, with its arguments unchanged, to the function of the same name on SplashGraphDirections.
 * Nothing is computed here: each function returns whatever NavDirections that object builds, and
 * the caller then hands it to navigation. The class cannot be instantiated, so all use goes
 * through the companion.
 */
package com.briralin.app.feature.hybrid.family_plan

import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion functions as the only way in, called from Kotlin as
 * HybridFamilyPlanAnnouncementFragmentDirections.actionToProfileFragment().
 */
class HybridFamilyPlanAnnouncementFragmentDirections private constructor() {

  companion object Companion {

    /**
     * The invitation data is passed on as given, with no checks or copying in this function.
     */
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    /**
     * The id string is forwarded unchanged, and an empty or unknown id is not rejected here.
     */
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * entryContext is forwarded as any string; this function checks no allowed values.
     */
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    /**
     * Both arguments are always forwarded explicitly, so these false defaults are what the target
     * receives when they are omitted, and defaults declared on SplashGraphDirections are never
     * used from this path. Forwarding is by position and both parameters are Boolean, so if the
     * target's order changed, the call would still compile with the two flags swapped.
     */
    public fun actionToHybridPaywallFragment(
        isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false,
    ): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(
      isFromSponsorship,
      isFromOnboarding
    )

    /**
     * subscriptionSku has no default and must be supplied. isFromPaywallIntercept defaults to
     * false and is forwarded in second position.
     */
    public fun actionToHybridSponsorshipEndedFragment(
        subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false,
    ): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(
      subscriptionSku,
      isFromPaywallIntercept
    )

    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    /**
     * The name is kept exactly as spelled on SplashGraphDirections, because the forwarding depends
     * on the names matching.
     */
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * A call with no argument forwards isBeforeAuth = false explicitly.
     */
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * isPaying is false unless the caller sets it, and the value is always passed on.
     */
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * Only sharedPrayerType is required, so a call such as
     * actionToRecordAudioPermissionDialog(type) forwards (type, false, null) in that order.
     */
    public fun actionToRecordAudioPermissionDialog(
        sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false,
        prayerId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
      sharedPrayerType,
      isRewarded,
      prayerId
    )

    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters have defaults, so a bare call forwards (null, null, null, false, false,
     * null). Four of them are nullable strings, so naming them at call sites keeps categoryId,
     * courseId, episodeId and launchContextId apart. Here the order must keep matching the
     * target's parameter list, since the compiler would not catch a swap among values of the same
     * type.
     */
    public fun actionToSeeAllCoursesFragment(
        categoryId: String? = null,
        courseId: String? = null,
        episodeId: String? = null,
        isSharedItem: Boolean = false,
        isFromTodayTab: Boolean = false,
        launchContextId: String? = null,
    ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(
      categoryId,
      courseId,
      episodeId,
      isSharedItem,
      isFromTodayTab,
      launchContextId
    )

    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The arguments object is forwarded by reference, with no copy made here.
     */
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections
        = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    /**
     * This name does not follow the actionTo prefix of the others, yet it forwards to the function
     * of the same name just as they do, so renaming one side means renaming the other.
     */
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
