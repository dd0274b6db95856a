/*
 * Turns each navigation action into a static-style factory that passes its arguments unchanged to
 * the factory of the same name on SplashGraphDirections and returns the NavDirections it gives
 * back. It holds no state and needs no particular order of calls. A caller builds a NavDirections
 * here and hands it to a navigation controller, so every destination reachable this way comes from
 * the splash graph's shared actions. Where a parameter has a default, the value is filled in here,
 * so leaving out an argument always forwards that default explicitly.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

@StabilityInferred(parameters = 1)
class SampleDevotionalReadingFragmentDirections private constructor() {
  
  companion object {
    @CheckResult
    fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()
    
    /**
     * isFromPaywallIntercept defaults to false here, so the two-argument delegate always gets an
     * explicit flag. subscriptionSku is forwarded as given, with no check for an empty value.
     */
    @CheckResult
    fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
    isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)
    
    @CheckResult
    fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()
    
    /**
     * entryContext is required and passed through unchanged; an empty string is not rejected at
     * this layer.
     */
    @CheckResult
    fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)
    
    @CheckResult
    fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()
    
    @CheckResult
    fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()
    
    @CheckResult
    fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()
    
    @CheckResult
    fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()
    
    @CheckResult
    fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()
    
    /**
     * Only sharedPrayerType is required. A call with just that value forwards (sharedPrayerType,
     * false, null), and the null prayerId reaches the delegate untouched because nothing here
     * validates it.
     */
    @CheckResult
    fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
    isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)
    
    @CheckResult
    fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()
    
    @CheckResult
    fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()
    
    @CheckResult
    fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()
    
    @CheckResult
    fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()
    
    /**
     * argsId is forwarded as is, with no check for blank or malformed values.
     */
    @CheckResult
    fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)
    
    @CheckResult
    fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()
    
    @CheckResult
    fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()
    
    /**
     * dailyQuoteId is passed straight through, so any validation has to happen where the
     * destination reads it.
     */
    @CheckResult
    fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)
    
    @CheckResult
    fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    
    @CheckResult
    fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()
    
    @CheckResult
    fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()
    
    @CheckResult
    fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()
    
    /**
     * Called with no argument, this forwards isBeforeAuth = false.
     */
    @CheckResult
    fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)
    
    @CheckResult
    fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()
    
    @CheckResult
    fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()
    
    @CheckResult
    fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()
    
    @CheckResult
    fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()
    
    @CheckResult
    fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()
    
    @CheckResult
    fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()
    
    @CheckResult
    fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()
    
    /**
     * All six parameters are optional and are forwarded by position in the order they are
     * declared. For example, actionToSeeAllCoursesFragment(courseId = "c1") reaches the delegate
     * as (null, "c1", null, false, false, null). Reordering either signature would silently move
     * values between the nullable String slots or between the two Boolean slots.
     */
    @CheckResult
    fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? = null, episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean = false, launchContextId: String? = null): NavDirections =
        SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)
    
    @CheckResult
    fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()
    
    @CheckResult
    fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()
    
    @CheckResult
    fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()
    
    @CheckResult
    fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()
    
    @CheckResult
    fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()
    
    @CheckResult
    fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()
    
    @CheckResult
    fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()
    
    /**
     * The TrackDetailArguments instance goes to the delegate without being inspected or changed by
     * this method.
     */
    @CheckResult
    fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)
    
    @CheckResult
    fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()
    
    @CheckResult
    fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()
    
    /**
     * smallGroupInvitationData is handed over as received; this method does nothing to it first.
     */
    @CheckResult
    fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)
    
    /**
     * Called with no argument, this forwards isPaying = false.
     */
    @CheckResult
    fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)
    
    @CheckResult
    fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()
    
    /**
     * id is required and forwarded unchanged, so an empty id still produces a NavDirections.
     */
    @CheckResult
    fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)
    
    /**
     * Both flags default to false and are forwarded in the order they are declared. The positional
     * order must keep matching the delegate's parameters, or the two Boolean values would silently
     * swap.
     */
    @CheckResult
    fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)
    
    @CheckResult
    fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()
    
    @CheckResult
    fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()
    
    @CheckResult
    fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()
  }
}
