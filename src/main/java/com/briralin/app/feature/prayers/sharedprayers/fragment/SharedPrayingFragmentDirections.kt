/*
 * Builds the navigation requests that the shared praying screen can issue. Nearly every factory in
 * the companion object forwards to a function of the same name on SplashGraphDirections, so these
 * actions come from that graph and take whatever arguments it expects. Only the send-prayer action
 * is defined here, as a data class that carries its own action id and packs its six values into a
 * Bundle under fixed string keys. The factories only build the request; navigation happens when a
 * caller hands the returned NavDirections to a navigation controller.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class is never instantiated; callers reach everything through
 * the companion object or the nested data class.
 */
class SharedPrayingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same six values are equal and share a hash code.
   * Omitted optional values fall back to false or null, so
   * ActionSharedPrayingFragmentToSendPrayerFragment("p1", "Title") carries isRewarded,
   * shouldPreselectSeeAll and isAddPeople as false and shareType as null.
   */
  data class ActionSharedPrayingFragmentToSendPrayerFragment(
    public val prayerId: String,
    public val prayerTitle: String,
    public val isRewarded: Boolean = false,
    public val shouldPreselectSeeAll: Boolean = false,
    public val isAddPeople: Boolean = false,
    public val shareType: String? = null,
  ) : NavDirections {
    /**
     * The action id comes from the app's generated R class, and the Navigation library resolves it
     * against the destination the controller is on when the request is used.
     */
    override val actionId: Int = R.id.action_sharedPrayingFragment_to_sendPrayerFragment

    /**
     * The getter builds a fresh Bundle on every read, so changes made to a returned bundle never
     * reach this object. The receiving screen must read the same key strings with the same value
     * types; renaming a key here without renaming it there leaves that argument unread.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle entries are looked up by key, so the order of these puts has no effect on the
        // result.
        result.putBoolean("isRewarded", this.isRewarded)
        result.putString("prayerId", this.prayerId)
        result.putString("prayerTitle", this.prayerTitle)
        result.putBoolean("shouldPreselectSeeAll", this.shouldPreselectSeeAll)
        result.putBoolean("isAddPeople", this.isAddPeople)
        // A null shareType is still written, so the "shareType" key is present with a null value
        // rather than absent.
        result.putString("shareType", this.shareType)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData:
        SmallGroupInvitationData): NavDirections = 
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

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
     * The default of false for both flags is applied here and then passed on explicitly, so
     * SplashGraphDirections' own defaults are never consulted. For example,
     * actionToHybridPaywallFragment() forwards (false, false).
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections = 
        SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must be supplied; only isFromPaywallIntercept falls back
     * to false.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
        isFromPaywallIntercept: Boolean = false): NavDirections = 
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
     * isBeforeAuth defaults to false, so a call with no argument forwards false.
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

    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = 
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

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

    /**
     * The arguments are forwarded by position in the order sharedPrayerType, isRewarded, prayerId.
     * Calling with only a type forwards (type, false, null).
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType, isRewarded:
        Boolean = false, prayerId: String? = null): NavDirections = 
        SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded,
        prayerId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections = 
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    /**
     * Every argument is optional and is forwarded by position. Because categoryId, courseId,
     * episodeId and launchContextId are all String?, swapping two of them in the forwarding call
     * would still compile and silently send values to the wrong arguments, so the order must match
     * SplashGraphDirections exactly.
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

    /**
     * This factory is forwarded to the graph like the others, even though its target shares its
     * name with the screen these directions belong to.
     */
    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    /**
     * The TrackDetailArguments object is forwarded unchanged as the only argument.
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

    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    /**
     * This is the only factory that builds the locally defined class instead of forwarding to
     * SplashGraphDirections, so its action id and bundle keys come from the data class above.
     * prayerId and prayerTitle are both String, so swapping them in this positional call would
     * compile without error; keep the order identical to the constructor's.
     */
    @CheckResult
    public fun actionSharedPrayingFragmentToSendPrayerFragment(
      prayerId: String,
      prayerTitle: String,
      isRewarded: Boolean = false,
      shouldPreselectSeeAll: Boolean = false,
      isAddPeople: Boolean = false,
      shareType: String? = null,
    ): NavDirections = ActionSharedPrayingFragmentToSendPrayerFragment(prayerId, prayerTitle,
        isRewarded, shouldPreselectSeeAll, isAddPeople, shareType)
  }
}
