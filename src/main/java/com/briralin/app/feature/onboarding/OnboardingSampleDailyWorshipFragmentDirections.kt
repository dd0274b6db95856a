/*
 * Builds the navigation requests that the onboarding sample daily worship screen hands to a
 * navigation controller, each naming an action resource id and the arguments to carry. Four nested
 * data classes each hold one string id and put it into a Bundle under the key "id" whenever their
 * arguments are read. The companion object is the entry point. Some of its factories create those
 * classes or an argument-free action for the tree growth step. Most forward unchanged to
 * SplashGraphDirections, so shared actions keep that class's parameters and defaults. Building a
 * direction does not navigate; the caller must pass the returned value on to navigation.
 */
package com.briralin.app.feature.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

@StabilityInferred(parameters = 1)
public class OnboardingSampleDailyWorshipFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id are equal and share a hash code, while
   * actionId stays fixed for the type.
   */
  public data class ActionOnboardingSampleDailyWorshipFragmentToSampleDevotionalReadingFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * The navigation controller looks up this resource id in the graph to find the destination and
     * any options attached to the action.
     */
    override public val actionId: Int =
        R.id.action_onboardingSampleDailyWorshipFragment_to_sampleDevotionalReadingFragment

    /**
     * The getter builds a new Bundle on every read, so editing a returned Bundle does not change
     * later reads; for example, id "abc" always yields a Bundle with "id" mapped to "abc".
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" must match the argument name the destination reads; a mismatch would leave
        // that argument missing there.
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Has the same shape as the devotional reading direction, but its action id leads to the
   * devotional listening destination.
   */
  public data class ActionOnboardingSampleDailyWorshipFragmentToSampleDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_onboardingSampleDailyWorshipFragment_to_sampleDevotionalListeningFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries the same single "id" string, sent through the passage reading action.
   */
  public data class ActionOnboardingSampleDailyWorshipFragmentToSamplePassageReadingFragment(
    public val id: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_onboardingSampleDailyWorshipFragment_to_samplePassageReadingFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries the same single "id" string, sent through the passage listening action.
   */
  public data class ActionOnboardingSampleDailyWorshipFragmentToSamplePassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_onboardingSampleDailyWorshipFragment_to_samplePassageListeningFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Each factory is declared to return NavDirections, so callers depend only on the action id and
   * arguments and not on the concrete nested class.
   */
  public companion object {
    /**
     * The CheckResult annotation lets lint warn when the returned direction is discarded, since
     * discarding it leads to no navigation.
     */
    @CheckResult
    public fun actionOnboardingSampleDailyWorshipFragmentToSampleDevotionalReadingFragment(id:
        String): NavDirections =
        ActionOnboardingSampleDailyWorshipFragmentToSampleDevotionalReadingFragment(id)

    @CheckResult
    public fun actionOnboardingSampleDailyWorshipFragmentToSampleDevotionalListeningFragment(id:
        String): NavDirections =
        ActionOnboardingSampleDailyWorshipFragmentToSampleDevotionalListeningFragment(id)

    @CheckResult
    public fun actionOnboardingSampleDailyWorshipFragmentToSamplePassageReadingFragment(id:
        String): NavDirections =
        ActionOnboardingSampleDailyWorshipFragmentToSamplePassageReadingFragment(id)

    @CheckResult
    public fun actionOnboardingSampleDailyWorshipFragmentToSamplePassageListeningFragment(id:
        String): NavDirections =
        ActionOnboardingSampleDailyWorshipFragmentToSamplePassageListeningFragment(id)

    /**
     * ActionOnlyNavDirections carries only the action id with empty arguments, because this step
     * needs no data.
     */
    @CheckResult
    public fun actionOnboardingSampleDailyWorshipFragmentToOnboardingTreeGrowthFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_onboardingSampleDailyWorshipFragment_to_onboardingTreeGrowthFragment)

    /**
     * From here on, each function forwards to the matching SplashGraphDirections function with its
     * parameters in the same order, so the action ids and Bundles come from there.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
        SmallGroupInvitationData): NavDirections =
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    /**
     * Both flags default to false, so calling with no arguments gives the same direction as
     * passing false and false.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    /**
     * The SKU has no default and must be supplied, while the intercept flag defaults to false.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(	
        subscriptionSku,	
        isFromPaywallIntercept	
    )

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * The entry context string is required and is passed through unchanged.
     */
    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    /**
     * This points back to this screen's own destination through the shared action, as opposed to
     * the local actions above.
     */
    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * When no argument is given, isBeforeAuth is false.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    /**
     * When no argument is given, isPaying is false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    /**
     * The required argsId string is forwarded as given.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    /**
     * Every identifier defaults to null and both flags default to false, so a no-argument call
     * forwards three nulls, false, false and a null launch context.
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
        launchContextId)

    /**
     * Only the prayer type is required; isRewarded defaults to false and prayerId defaults to
     * null.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(	
        sharedPrayerType,	
        isRewarded,	
        prayerId)

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    /**
     * The arguments object is forwarded as given, and SplashGraphDirections decides how it is
     * placed in the Bundle.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
        NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    /**
     * This shared action differs from the sample devotional reading direction above, since it
     * comes from SplashGraphDirections and not from this screen's own action ids.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    /**
     * The daily quote id is required and is passed straight through.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    /**
     * Like the other argument-free forwards, this returns whatever SplashGraphDirections builds
     * for the calendar dialog action.
     */
    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()
  }
}
