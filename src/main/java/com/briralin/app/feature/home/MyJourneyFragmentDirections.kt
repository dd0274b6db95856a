/*
 * Exposes, from a class that cannot be instantiated, a set of static factory methods that each
 * return the NavDirections for one navigation action. Every method forwards its arguments, in the
 * same order, to the same-named method on SplashGraphDirections and returns that object unchanged,
 * so this class adds no routing logic of its own. Callers build a direction here and then hand it
 * to navigation. No state is kept between calls, and the methods can be called in any order.
 */
package com.briralin.app.feature.home

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion object as the only entry point, so callers write
 * MyJourneyFragmentDirections.actionToX(...) without creating an instance.
 */
class MyJourneyFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default, so every caller must supply it. Only isFromPaywallIntercept
     * may be omitted, in which case false is forwarded.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

    /**
     * Omitting isBeforeAuth forwards false.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    /**
     * Omitting isPaying forwards false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    /**
     * sharedPrayerType is required, while prayerId is nullable and forwarded as null when omitted,
     * so a call without it still produces a direction that carries null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    /**
     * All six arguments are optional and passed positionally, so with named arguments a caller can
     * set just one. For example, actionToSeeAllCoursesFragment(courseId = "c1") forwards null,
     * "c1", null, false, false, null.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? = null,
        episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean = false,
        launchContextId: String? = null): NavDirections =
        SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)

    /**
     * Requires a SmallGroupInvitationData instance with no default, so every caller must supply
     * one; it is passed through as the same reference.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    /**
     * Argument-free actions from here on simply return the SplashGraphDirections result. If the
     * matching SplashGraphDirections method gains a required parameter, the call here no longer
     * compiles, so the wrapper must be updated with it.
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
     * id is a non-null String forwarded as is; an empty string is not rejected here.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * argsId is forwarded unchanged, with no validation.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * entryContext is required and forwarded as given; this class does not check its value.
     */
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

    /**
     * dailyQuoteId is required, and no null or blank check happens before forwarding.
     */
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
     * Takes a single TrackDetailArguments object rather than separate fields and passes the same
     * reference through.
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
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    /**
     * Unlike the other methods, this action's name includes both a source and a destination. It is
     * still forwarded to SplashGraphDirections the same way and takes no arguments.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
