/*
 * Builds the navigation requests that the sponsorship screen hands to a NavController. The paywall
 * action has its own data class, which turns two boolean flags into a Bundle each time its
 * arguments are read. The thank-you action carries no arguments and uses ActionOnlyNavDirections.
 * Every other factory passes its parameters unchanged to the SplashGraphDirections method of the
 * same name, so those action ids and argument keys come from that class. Nothing here keeps state
 * between calls, and each call returns a fresh NavDirections.
 */
package com.briralin.app.feature.hybrid.sponsorship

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
 * The private constructor means this class cannot be instantiated, so callers reach every factory
 * through the companion object.
 */
public class HybridSponsorshipFragmentDirections private constructor() {
  /**
   * As a data class, its equals and hashCode depend only on the two flags. Both flags default to
   * false, so a default instance still writes both keys, with the value false, rather than leaving
   * them out of the Bundle.
   */
  public data class ActionHybridSponsorshipFragmentToHybridPaywallFragment(
    public val isFromSponsorship: Boolean = false,
    public val isFromOnboarding: Boolean = false,
  ) : NavDirections {
    /**
     * NavController.navigate resolves this id against the current destination or its enclosing
     * graph. If neither declares the action, navigation fails with an IllegalArgumentException.
     */
    public override val actionId: Int =
        R.id.action_hybridSponsorshipFragment_to_hybridPaywallFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle never affects
     * later reads or the flags themselves.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names that the paywall destination reads. For
        // example, isFromSponsorship=true with isFromOnboarding=false yields a Bundle of
        // {"isFromSponsorship": true, "isFromOnboarding": false}.
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        result.putBoolean("isFromOnboarding", this.isFromOnboarding)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHybridSponsorshipFragmentToHybridPaywallFragment(isFromSponsorship: Boolean =
        false, isFromOnboarding: Boolean = false): NavDirections =
        ActionHybridSponsorshipFragmentToHybridPaywallFragment(isFromSponsorship,
        isFromOnboarding)

    /**
     * ActionOnlyNavDirections wraps just the action id and supplies an empty argument Bundle, so
     * the thank-you destination receives no data.
     */
    @CheckResult
    public fun actionHybridSponsorshipFragmentToHybridSponsorshipThankYouScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hybridSponsorshipFragment_to_hybridSponsorshipThankYouScreen)

    /**
     * This forwards the invitation object as is; how it is stored in the Bundle is decided by
     * SplashGraphDirections, not here.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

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
     * The String ids here and in the factories below are passed straight through, and nothing in
     * this class checks them for empty or blank values.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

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

    /**
     * This takes the same two flags as the local paywall factory above, but it gets its
     * NavDirections from SplashGraphDirections rather than the local data class. The action id it
     * carries is therefore whatever that class supplies, so pick between the two factories on
     * purpose.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku is required and has no default, while isFromPaywallIntercept falls back to
     * false when omitted.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept:
        Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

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

    /**
     * isBeforeAuth defaults to false, so callers that omit it get the value false.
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
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    /**
     * Omitting isPaying passes false to SplashGraphDirections.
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
     * The arguments are forwarded by position in the same order, and prayerId stays null unless a
     * caller supplies one.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ):
        NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType,
        isRewarded, prayerId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * All six parameters are optional and are forwarded by position. categoryId, courseId,
     * episodeId and launchContextId are all String?, so reordering them here or in the call would
     * compile but would silently swap values.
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
     * The TrackDetailArguments object is handed over unchanged; any copying or parceling happens
     * in SplashGraphDirections.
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
     * Like the other forwarding factories, this returns whatever SplashGraphDirections builds for
     * the action of the same name.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
