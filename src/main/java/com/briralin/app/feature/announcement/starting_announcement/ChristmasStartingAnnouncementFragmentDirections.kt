/*
 * Exposes the navigation actions for the Christmas starting announcement screen as
 * companion-object factory calls. Each call passes its arguments unchanged and in the same order
 * to the same-named function on SplashGraphDirections, and returns the NavDirections it gets back.
 * No state is kept anywhere. Building a NavDirections does not navigate by itself: the caller must
 * hand the result to a navigation controller. Where a parameter is left out, the default declared
 * here (false or null) is the value passed on.
 */
package com.briralin.app.feature.announcement.starting_announcement

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
public class ChristmasStartingAnnouncementFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        SplashGraphDirections.actionToCalendarDialogFragment()

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        SplashGraphDirections.actionToUnlockContentDialogFragment()

    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToAnnouncementFragment()

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        SplashGraphDirections.actionToLostStreakTreeFragment()

    @CheckResult
    public
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

    @CheckResult
    public
        /**
         * The invitation data is passed by reference. Any check on its contents is left to
         * SplashGraphDirections or to the screen that receives it.
         */
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections =
        SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        SplashGraphDirections.actionToPlaybackSpeedFragment()

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        SplashGraphDirections.actionToSelectCountryCodeFragment()

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        SplashGraphDirections.actionToFeedActivityFragment()

    /**
     * Both flags are Booleans passed by position, so swapping their order here or in
     * SplashGraphDirections would compile and still send each value to the wrong argument. For
     * example, actionToHybridPaywallFragment(isFromOnboarding = true) passes false, true.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding:
        Boolean = false): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(
        isFromSponsorship, isFromOnboarding)

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        SplashGraphDirections.actionToWebViewFragment()

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        SplashGraphDirections.actionToSleepTimerFragment()

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        SplashGraphDirections.actionToFreeSubscriptionFragment()

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        SplashGraphDirections.actionToPaywallOfferFragment()

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingReminderFragment()

    /**
     * argsId is a non-null String passed as is. An empty string is not rejected here.
     */
    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        SplashGraphDirections.actionToSharedNoteDialogFragment()

    @CheckResult
    public
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        SplashGraphDirections.actionToSharedPrayingFragment()

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

    /**
     * With no argument, isBeforeAuth is false, so callers that run before authentication must pass
     * true themselves.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
        SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public
        /**
         * sharedPrayerType is the only required argument.
         * actionToRecordAudioPermissionDialog(type) passes type, false, null, so a missing
         * prayerId reaches the dialog as null and not as an empty string.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
            sharedPrayerType, isRewarded, prayerId)

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        SplashGraphDirections.actionToFellowshipFragment()

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipFragment()

    /**
     * id is passed unchanged, and no check happens at this layer.
     */
    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        SplashGraphDirections.actionToDevotionalReadingFragment(id)

    /**
     * entryContext is required and has no default, so every caller must name where the evangelism
     * center was opened from.
     */
    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        SplashGraphDirections.actionToReferAFriendGamificationFragment()

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        SplashGraphDirections.actionToProfileFragment()

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

    @CheckResult
    public
        /**
         * subscriptionSku is required, while isFromPaywallIntercept defaults to false. A call with
         * only a SKU, such as ("sku"), passes "sku", false.
         */
        fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false): NavDirections =
        SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
            isFromPaywallIntercept)

    /**
     * isPaying defaults to false, so a plain call opens the destination as a non-paying user
     * unless true is passed.
     */
    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        SplashGraphDirections.actionToPifHomeFragment(isPaying)

    @CheckResult
    public
        /**
         * All six parameters are optional and are passed by position. A call with courseId = "c1"
         * passes null, "c1", null, false, false, null. Named arguments are the reliable way to set
         * any single field, because three of the nullable Strings sit next to each other and share
         * a type.
         */
        fun actionToSeeAllCoursesFragment(categoryId: String? = null, courseId: String? = null,
            episodeId: String? = null, isSharedItem: Boolean = false, isFromTodayTab: Boolean =
            false, launchContextId: String? = null): NavDirections =
        SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId,
            isSharedItem, isFromTodayTab, launchContextId)

    /**
     * This action points at the same screen this class serves, so calling it from that screen
     * opens another copy of the announcement on top of the current one.
     */
    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

    @CheckResult
    public
        /**
         * The whole TrackDetailArguments object is passed as one argument, so new fields on that
         * model flow through without changes here.
         */
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
        SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToTreeWelcomeFragment()

    /**
     * dailyQuoteId is required and passed unchanged to pick which quote the dialog shows.
     */
    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

    @CheckResult
    public
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        SplashGraphDirections.actionToPartnershipTryAgainFragment()

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        SplashGraphDirections.actionToUpdateBriralinFragment()

    @CheckResult
    public
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

    /**
     * This action name does not follow the actionTo pattern used elsewhere, but it still only
     * delegates to the SplashGraphDirections function with the same name.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        SplashGraphDirections.actionToSendAPrayerFragment()

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        SplashGraphDirections.actionToPromoCodeDialogFragment()

    /**
     * Like every other member of the companion, this last action takes no arguments and only
     * delegates. Adding a new splash-graph action here means adding a matching pass-through with
     * the same parameter order and defaults.
     */
    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        SplashGraphDirections.actionToTreeIntroOnboardingFragment()
  }
}
