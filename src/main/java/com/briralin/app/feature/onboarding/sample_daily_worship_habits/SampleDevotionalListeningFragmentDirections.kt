/*
 * Builds the navigation directions that lead away from the sample devotional listening screen, to
 * be passed to a navigation controller. Two nested data classes carry a String id, report a fixed
 * action id, and pack the id into a Bundle under the key "id" when their arguments are read. The
 * companion object is the only entry point: two of its factories build those nested classes, and
 * every other factory passes its parameters unchanged to SplashGraphDirections, so the targets and
 * arguments of those actions come from there. No state is kept between calls.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The constructor is private, so the class is never instantiated and works only as a namespace for
 * its nested types and companion factories.
 */
class SampleDevotionalListeningFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances built from equal ids compare equal and share a
   * hash code.
   */
  data class ActionSampleDevotionalListeningFragmentToSampleDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * The navigation component resolves the destination from this action id, so it must name an
     * action that exists in the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_sampleDevotionalListeningFragment_to_sampleDevotionalListeningFragment

    /**
     * The getter creates a new Bundle on every read, so changes a caller makes to one returned
     * bundle never show up in a later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read its argument under this same key: with id "abc" the bundle
        // holds "id" -> "abc", and a different key would leave the argument missing.
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Same shape as the previous class, but it points to the passage listening destination through
   * its own action id.
   */
  data class ActionSampleDevotionalListeningFragmentToSamplePassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sampleDevotionalListeningFragment_to_samplePassageListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Packs the id under the key "id", matching the listening-to-listening action above.
        result.putString("id", this.id)
        return result
      }
  }

  public companion object {
    /**
     * Both flags default to false here and are always forwarded explicitly, so a plain call
     * actionToHybridPaywallFragment() sends (false, false) whatever defaults SplashGraphDirections
     * declares.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
        isFromPaywallIntercept)

    /**
     * isBeforeAuth is forwarded as given, with false sent when the caller leaves it out.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    /**
     * sharedPrayerType is required, while a call that leaves out the rest sends isRewarded = false
     * and prayerId = null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    /**
     * All six parameters go through in the same order, so a call naming only courseId = "c1"
     * forwards (null, "c1", null, false, false, null).
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? = null,
        episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean = false,
        launchContextId: String? = null): NavDirections =
        SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
        isSharedItem, isFromTodayTab, launchContextId)

    /**
     * This factory and the next are the only ones that build a nested class of this file instead
     * of delegating to SplashGraphDirections.
     */
    @CheckResult
    public
        fun actionSampleDevotionalListeningFragmentToSampleDevotionalListeningFragment(id: String): NavDirections =
        ActionSampleDevotionalListeningFragmentToSampleDevotionalListeningFragment(id)

    /**
     * Builds the passage listening action directly from the given id.
     */
    @CheckResult
    public
        fun actionSampleDevotionalListeningFragmentToSamplePassageListeningFragment(id: String): NavDirections =
        ActionSampleDevotionalListeningFragmentToSamplePassageListeningFragment(id)

    /**
     * The invitation data object is handed over as it is, with no checking or copying here.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    /**
     * The factories from here on that take no arguments only forward the call, so adding or
     * changing their arguments has to happen in SplashGraphDirections.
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
     * The id is passed through unchecked, and any validation of its value is left to the receiving
     * side.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * The parameter keeps the name argsId to match the function it calls.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * entryContext is a required String, and this function attaches no meaning to its value.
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
     * The daily quote id is required and forwarded as given.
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
     * The whole TrackDetailArguments object travels as one argument instead of being split into
     * separate values.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections
        = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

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
     * Unlike the actionTo... names above, this name includes a source fragment, but it still only
     * forwards the call.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
  }
}
