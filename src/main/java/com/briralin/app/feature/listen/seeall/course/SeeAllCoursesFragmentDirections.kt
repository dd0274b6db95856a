/*
 * Supplies the navigation actions that can be started from the see-all-courses screen, each as a
 * NavDirections value to hand to a NavController. Only the course-detail action is specific to
 * this screen. Every other function forwards its arguments unchanged, in the same order, to the
 * matching function on SplashGraphDirections, which decides the destination and how the arguments
 * are bundled. The class cannot be instantiated, and all members live in its companion object.
 */
package com.briralin.app.feature.listen.seeall.course

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor leaves the companion's functions as the only way to use the class.
 */
class SeeAllCoursesFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionSeeAllCoursesFragmentToCourseDetailFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_seeAllCoursesFragment_to_courseDetailFragment)

        /**
         * The invitation data is forwarded as is; SplashGraphDirections decides how it is packed
         * into arguments.
         */
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData
      )

        /**
         * From here on, argument-free actions simply return whatever SplashGraphDirections builds,
         * so any change to their destination belongs there.
         */
        @CheckResult
        fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()

        @CheckResult
        fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
      SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()

        @CheckResult
        fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()

        @CheckResult
        fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
      SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()

        @CheckResult
        fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
      SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()

        /**
         * The id is forwarded positionally with no checks, so an empty id reaches the destination
         * unchanged.
         */
        @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
      SplashGraphDirections.actionToDevotionalReadingFragment(id)

        /**
         * Takes the episode id under the name argsId and forwards it as the single positional
         * argument.
         */
        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections = SplashGraphDirections.actionToEpisodeDetailFragment(argsId
      )

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
      SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()

        /**
         * The entry context string is passed through without validation, so any value the caller
         * gives, including an empty one, reaches the destination.
         */
        @CheckResult
        fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
      SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)

        @CheckResult
        fun actionToFeedActivityFragment(): NavDirections = SplashGraphDirections.actionToFeedActivityFragment()

        @CheckResult
        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
      SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        @CheckResult
        fun actionToFellowshipFragment(): NavDirections = SplashGraphDirections.actionToFellowshipFragment()

        @CheckResult
        fun actionToFreeSubscriptionFragment(): NavDirections = SplashGraphDirections.actionToFreeSubscriptionFragment()

        @CheckResult
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
      SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()

        @CheckResult
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
      SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()

        /**
         * Both flags are always passed on explicitly, so the false defaults declared here are the
         * ones callers get; for example, actionToHybridPaywallFragment(isFromOnboarding = true)
         * forwards (false, true).
         */
        @CheckResult
        fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding: Boolean
         = false): NavDirections = SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding
      )

        /**
         * The SKU is required while isFromPaywallIntercept defaults to false, and both are
         * forwarded in declaration order.
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept: Boolean
         = false): NavDirections = SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku,
          isFromPaywallIntercept)

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections = SplashGraphDirections.actionToHybridSponsorshipFragment()

        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
      SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections = SplashGraphDirections.actionToLostStreakTreeFragment()

        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
      SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        /**
         * Calling with no argument forwards isBeforeAuth = false.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
      SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections = SplashGraphDirections.actionToOnboardingReminderFragment()

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
      SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections =
      SplashGraphDirections.actionToPartnershipTryAgainFragment()

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections =
      SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * isPaying defaults to false and is always forwarded explicitly.
         */
        @CheckResult
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
      SplashGraphDirections.actionToPifHomeFragment(isPaying)

        @CheckResult
        fun actionToPlaybackSpeedFragment(): NavDirections = SplashGraphDirections.actionToPlaybackSpeedFragment()

        @CheckResult
        fun actionToProfileFragment(): NavDirections = SplashGraphDirections.actionToProfileFragment()

        @CheckResult
        fun actionToPromoCodeDialogFragment(): NavDirections =
      SplashGraphDirections.actionToPromoCodeDialogFragment()

        /**
         * The daily quote id is required and forwarded unchanged; it has no default, unlike the
         * optional ids of actionToSeeAllCoursesFragment.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
      SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        /**
         * Only sharedPrayerType is required; isRewarded defaults to false and prayerId to null,
         * and all three are forwarded positionally in the order declared here.
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(
            sharedPrayerType, isRewarded,
            prayerId)

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections =
      SplashGraphDirections.actionToReferAFriendGamificationFragment()

        /**
         * Takes the same six parameters, in the same order and with the same defaults, as the
         * properties of SeeAllCoursesFragmentArgs, so a call with no arguments opens this screen
         * with an all-default argument set; for example, actionToSeeAllCoursesFragment(courseId =
         * "c1") forwards (null, "c1", null, false, false, null).
         */
        @CheckResult
        fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId,
          courseId, episodeId, isSharedItem, isFromTodayTab, launchContextId)

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections =
      SplashGraphDirections.actionToSelectCountryCodeFragment()

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()

        @CheckResult
        fun actionToSetSharedPrayerTitleDialog(): NavDirections =
      SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        @CheckResult
        fun actionToSharedNoteDialogFragment(): NavDirections =
      SplashGraphDirections.actionToSharedNoteDialogFragment()

        @CheckResult
        fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()

        @CheckResult
        fun actionToSleepTimerFragment(): NavDirections = SplashGraphDirections.actionToSleepTimerFragment()

        /**
         * The track detail arguments travel as one object rather than as separate fields.
         */
        @CheckResult
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections
      = SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        @CheckResult
        fun actionToTreeIntroOnboardingFragment(): NavDirections =
      SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        @CheckResult
        fun actionToTreeWelcomeFragment(): NavDirections =
      SplashGraphDirections.actionToTreeWelcomeFragment()

        @CheckResult
        fun actionToUnlockContentDialogFragment(): NavDirections =
      SplashGraphDirections.actionToUnlockContentDialogFragment()

        @CheckResult
        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
      SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        @CheckResult
        fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()

        @CheckResult
        fun actionToWebViewFragment(): NavDirections = SplashGraphDirections.actionToWebViewFragment()

        /**
         * The name follows the action on SplashGraphDirections, which names the today and
         * my-journey screens rather than this one; it is forwarded without arguments.
         */
        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
      SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
    }
}
