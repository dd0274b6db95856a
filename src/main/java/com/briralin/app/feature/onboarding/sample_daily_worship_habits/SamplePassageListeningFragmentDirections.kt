/*
 * Supplies NavDirections for leaving the sample passage listening screen. Most companion functions
 * forward their arguments unchanged to SplashGraphDirections. Three of them instead build one of
 * the nested data classes declared at the end of this class. Each nested class pairs a fixed
 * action resource id with a Bundle holding a single "id" string, and the navigation library reads
 * both when the direction is navigated. Every function carries @CheckResult because building a
 * direction does not navigate by itself: the result must be passed to a navigation call.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

@StabilityInferred(parameters = 1)
public class SamplePassageListeningFragmentDirections private constructor() {
  /**
   * Default values are resolved here before forwarding, so SplashGraphDirections always receives
   * explicit values. Any change to a default in this companion changes what the callee sees, even
   * when the callee has its own defaults.
   */
  public companion object {
    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    /**
     * Both flags default to false, so calling this with no arguments forwards (false, false). The
     * arguments are passed by position, so swapping the two Boolean parameters here would silently
     * swap their meaning.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false,
        isFromOnboarding: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * Only sharedPrayerType is required. With just that argument the call forwards
     * (sharedPrayerType, false, null), and the null prayerId is passed through as is.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType,
        isRewarded: Boolean = false, prayerId: String? = null): NavDirections =
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
            prayerId)

    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    /**
     * All six parameters are optional and are forwarded by position in declared order. For
     * example, actionToSeeAllCoursesFragment(courseId = "c1") forwards (null, "c1", null, false,
     * false, null). Reordering parameters here without matching the callee would mix up the three
     * nullable String ids.
     */
    @CheckResult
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

    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    /**
     * subscriptionSku has no default and must always be supplied. isFromPaywallIntercept falls
     * back to false.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
            isFromPaywallIntercept)

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    /**
     * entryContext is required and is forwarded unchanged.
     */
    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    /**
     * Unlike the forwarding functions, this one builds the local data class. Its action id
     * therefore comes from the R.id reference inside that class rather than from
     * SplashGraphDirections.
     */
    @CheckResult
    public fun actionSamplePassageListeningFragmentToSamplePassageListeningFragment(id: String):
        NavDirections = ActionSamplePassageListeningFragmentToSamplePassageListeningFragment(id)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * isPaying defaults to false, so a bare call forwards false.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    /**
     * Builds the local class whose action id targets the passage intro dialog. The id string is
     * stored and later written into the Bundle under "id".
     */
    @CheckResult
    public fun actionSamplePassageListeningFragmentToPassageIntroDialogFragment(id: String):
        NavDirections = ActionSamplePassageListeningFragmentToPassageIntroDialogFragment(id)

    /**
     * isBeforeAuth defaults to false when omitted.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    /**
     * argsId is forwarded unchanged; the parameter name here does not have to match the callee's
     * own parameter name.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    /**
     * Like the other two local actions, this one takes a non-null id and returns a data class
     * instance, so equal ids give equal directions.
     */
    @CheckResult
    public fun actionSamplePassageListeningFragmentToSampleDevotionalListeningFragment(id: String):
        NavDirections = ActionSamplePassageListeningFragmentToSampleDevotionalListeningFragment(id)

    /**
     * The invitation object is passed by reference to the forwarding call; no copy is made here.
     */
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
        SmallGroupInvitationData): NavDirections =
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    /**
     * The arguments object is forwarded as given. How it ends up in the Bundle is decided by
     * SplashGraphDirections, not by this file.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments):
        NavDirections = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)
  }

  /**
   * Being a data class, equality and hashCode depend only on id. Two directions built from the
   * same id compare equal even though each reads a fresh Bundle.
   */
  public data class ActionSamplePassageListeningFragmentToSamplePassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * The action id is fixed for every instance. The navigation controller uses it to find the
     * matching action in the navigation graph.
     */
    public override val actionId: Int = R.id.action_samplePassageListeningFragment_to_samplePassageListeningFragment

    /**
     * The getter builds a new Bundle on every read. Changing a Bundle that was already returned
     * does not affect later reads or the stored id.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" must match the argument name the destination reads. A mismatch would leave
        // the destination without its id. Because id is a non-null String, the Bundle never holds
        // a null under this key.
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionSamplePassageListeningFragmentToPassageIntroDialogFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * This constant sends navigation to the passage intro dialog instead of the listening screen.
     * Apart from that, this class behaves exactly like the previous one.
     */
    public override val actionId: Int = R.id.action_samplePassageListeningFragment_to_passageIntroDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same "id" key is used here, so the dialog must read its argument under that exact
        // name.
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionSamplePassageListeningFragmentToSampleDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * Targets the sample devotional listening screen. The id is packed into the Bundle the same
     * way as in the other two classes.
     */
    public override val actionId: Int = R.id.action_samplePassageListeningFragment_to_sampleDevotionalListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments writes the current id into a new Bundle. Since id is a val, every
        // read yields the same contents.
        result.putString("id", this.id)
        return result
      }
  }
}
