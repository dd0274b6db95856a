/*
 * Builds the NavDirections used to navigate away from the onboarding widget screen. Almost every
 * factory delegates to the matching SplashGraphDirections global action and passes its arguments
 * through unchanged, so destination ids and argument bundles are defined there. The one exception
 * targets the today screen through a locally declared action id. Callers hand the returned object
 * to a NavController's navigate call. The class keeps no state, and @CheckResult makes lint flag
 * any call whose result is discarded, since building the object does not navigate anywhere.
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
 * The private constructor leaves the companion object as the only entry point, so no instance is
 * ever created.
 */
public class OnboardingWidgetFragmentDirections private constructor() {
  public companion object {
    /**
     * Global-action factories like this one return exactly what the matching SplashGraphDirections
     * method returns, so the target and its transition are set on the splash graph, not here.
     */
    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToPaywallOfferFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToUnsupportedDeeplinkFragment()

    /**
     * isBeforeAuth stays false unless the caller passes true, and it is forwarded unchanged as the
     * destination's argument.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.Companion.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToTreeWelcomeFragment()

    /**
     * Unlike the delegating factories, this wraps a local action id in ActionOnlyNavDirections
     * with an empty argument bundle. NavController resolves that id against the current
     * destination and its parent graphs, so navigating with it from a destination that lacks the
     * action fails.
     */
    @CheckResult
    public fun actionOnboardingWidgetFragmentToTodayFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingWidgetFragment_to_todayFragment)

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.Companion.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.Companion.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToHybridSponsorshipFragment()

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToLostStreakTreeFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToFellowshipFragment()

    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.Companion.actionTodayFragmentToMyJourneyFragment()

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToProfileFragment()

    /**
     * The TrackDetailArguments instance is passed straight through without any checks, and any
     * bundling of it happens in SplashGraphDirections.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
        NavDirections = SplashGraphDirections.Companion.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.Companion.actionToDevotionalReadingFragment(id)

    /**
     * Only sharedPrayerType is required. A call with just the type is the same as passing
     * isRewarded = false and prayerId = null, and all three values keep this order when forwarded.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null
    ): NavDirections = SplashGraphDirections.Companion.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToChristmasStartingAnnouncementFragment()

    /**
     * subscriptionSku must be supplied and is not checked here, while isFromPaywallIntercept is
     * false unless set.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.Companion.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToOnboardingReminderFragment()

    /**
     * Both flags default to false and are independent. Calling with only isFromOnboarding = true
     * forwards (false, true).
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        SplashGraphDirections.Companion.actionToHybridPaywallFragment(isFromSponsorship,
        isFromOnboarding)

    /**
     * isPaying defaults to false, so a bare call opens the destination in its non-paying form as
     * far as this argument goes.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.Companion.actionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToOnboardingSampleDailyWorshipFragment()

    /**
     * argsId is required and forwarded as the destination's only argument.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.Companion.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToUnlockContentDialogFragment()

    /**
     * entryContext has no default, so every caller has to name the context it navigates from.
     */
    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.Companion.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToSharedNoteDialogFragment()

    /**
     * The invitation data object is forwarded as-is, and the argument type must match what the
     * splash graph action declares.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
        SmallGroupInvitationData): NavDirections =
        SplashGraphDirections.Companion.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToWebViewFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToHybridFamilyPlanWelcomeFragment()

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToReferAFriendGamificationFragment()

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.Companion.actionToNotificationPermissionRationaleBottomSheetDialog()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToHybridromoCodeBottomSheetDialogFragment()

    /**
     * All six parameters are optional, so callers usually set just one by name. For example,
     * actionToSeeAllCoursesFragment(courseId = "c1") forwards (null, "c1", null, false, false,
     * null). The forwarding call is positional, so its order must match the SplashGraphDirections
     * parameter order.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null
    ): NavDirections = SplashGraphDirections.Companion.actionToSeeAllCoursesFragment(categoryId, courseId,
        episodeId, isSharedItem, isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToSleepTimerFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.Companion.actionToFeedActivityFragment()

    /**
     * dailyQuoteId is required and is the only value the quote dialog receives through this
     * action.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.Companion.actionToQuoteDialogFragment(dailyQuoteId)
  }
}
