/*
 * Country selection's navigation directions, kept in a class with a private constructor and a
 * companion object of factory functions. Each function returns what the same-named function on
 * SplashGraphDirections returns, passing its arguments through unchanged and in the same order.
 * This lets the country code selection screen reach the graph-wide destinations without naming
 * SplashGraphDirections itself. There is no shared state, so the functions can be called in any
 * order. Building a NavDirections value does not navigate; the caller must hand it to a
 * NavController.
 */
package com.briralin.app.feature.countryselection

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType

/**
 * The private constructor means the class is never instantiated, so every call goes through the
 * companion, for example CountryCodeSelectionFragmentDirections.actionToProfileFragment().
 */
class CountryCodeSelectionFragmentDirections private constructor() {

    /**
     * Every member lives here and holds no state; each one only delegates, so any change of
     * destination or argument belongs in SplashGraphDirections.
     */
    companion object {

        @CheckResult
        fun actionToCalendarDialogFragment(): NavDirections {
            return SplashGraphDirections.actionToCalendarDialogFragment()
        }

        @CheckResult
        fun actionToUnlockContentDialogFragment(): NavDirections {
            return SplashGraphDirections.actionToUnlockContentDialogFragment()
        }

        @CheckResult
        fun actionToSleepTimerFragment(): NavDirections {
            return SplashGraphDirections.actionToSleepTimerFragment()
        }

        @CheckResult
        fun actionToPlaybackSpeedFragment(): NavDirections {
            return SplashGraphDirections.actionToPlaybackSpeedFragment()
        }

        /**
         * The argsId value is the only argument and is forwarded as it is.
         */
        @CheckResult
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections {
            return SplashGraphDirections.actionToEpisodeDetailFragment(argsId)
        }

        @CheckResult
        fun actionToPromoCodeDialogFragment(): NavDirections {
            return SplashGraphDirections.actionToPromoCodeDialogFragment()
        }

        @CheckResult
        fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections {
            return SplashGraphDirections.actionToHybridromoCodeBottomSheetDialogFragment()
        }

        /**
         * The default of false is applied here for Kotlin callers, so
         * actionToHybridSponsorshipEndedFragment(sku) forwards (sku, false).
         */
        @CheckResult
        fun actionToHybridSponsorshipEndedFragment(
            subscriptionSku: String,
            isFromPaywallIntercept: Boolean = false
        ): NavDirections {
            return SplashGraphDirections.actionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)
        }

        /**
         * Both flags default to false and are forwarded positionally, so
         * actionToHybridPaywallFragment(isFromOnboarding = true) forwards (false, true); naming
         * the arguments avoids swapping the two booleans.
         */
        @CheckResult
        fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding: Boolean = false): NavDirections {
            return SplashGraphDirections.actionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)
        }

        @CheckResult
        fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections {
            return SplashGraphDirections.actionToHybridFamilyPlanAnnouncementFragment()
        }

        @CheckResult
        fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections {
            return SplashGraphDirections.actionToHybridFamilyPlanWelcomeFragment()
        }

        @CheckResult
        fun actionToAnnouncementFragment(): NavDirections {
            return SplashGraphDirections.actionToAnnouncementFragment()
        }

        @CheckResult
        fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections {
            return SplashGraphDirections.actionToOnboardingSampleDailyWorshipFragment()
        }

        @CheckResult
        fun actionToOnboardingReminderFragment(): NavDirections {
            return SplashGraphDirections.actionToOnboardingReminderFragment()
        }

        /**
         * The invitation data object is forwarded unchanged as the single argument.
         */
        @CheckResult
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections {
            return SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)
        }

        /**
         * All six parameters are optional: the strings default to null and the booleans to false.
         * They are forwarded in declaration order, so actionToSeeAllCoursesFragment(courseId =
         * "c1") forwards (null, "c1", null, false, false, null).
         */
        @CheckResult
        fun actionToSeeAllCoursesFragment(
            categoryId: String? = null,
            courseId: String? = null,
            episodeId: String? = null,
            isSharedItem: Boolean = false,
            isFromTodayTab: Boolean = false,
            launchContextId: String? = null
        ): NavDirections {
            return SplashGraphDirections.actionToSeeAllCoursesFragment(categoryId, courseId, episodeId, isSharedItem, isFromTodayTab, launchContextId)
        }

        @CheckResult
        fun actionToSendAPrayerFragment(): NavDirections {
            return SplashGraphDirections.actionToSendAPrayerFragment()
        }

        @CheckResult
        fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections {
            return SplashGraphDirections.actionToAutoDiscountAnnouncementBottomSheetFragment()
        }

        @CheckResult
        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections {
            return SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()
        }

        @CheckResult
        fun actionToProfileFragment(): NavDirections {
            return SplashGraphDirections.actionToProfileFragment()
        }

        @CheckResult
        fun actionToSharedNoteDialogFragment(): NavDirections {
            return SplashGraphDirections.actionToSharedNoteDialogFragment()
        }

        @CheckResult
        fun actionToSetSharedPrayerTitleDialog(): NavDirections {
            return SplashGraphDirections.actionToSetSharedPrayerTitleDialog()
        }

        @CheckResult
        fun actionToTreeIntroOnboardingFragment(): NavDirections {
            return SplashGraphDirections.actionToTreeIntroOnboardingFragment()
        }

        @CheckResult
        fun actionToFeedActivityFragment(): NavDirections {
            return SplashGraphDirections.actionToFeedActivityFragment()
        }

        /**
         * The quote id is required and has no default here.
         */
        @CheckResult
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections {
            return SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)
        }

        @CheckResult
        fun actionToFellowshipFragment(): NavDirections {
            return SplashGraphDirections.actionToFellowshipFragment()
        }

        /**
         * The prayer type is required, while isRewarded defaults to false and prayerId to null.
         * For example, actionToRecordAudioPermissionDialog(type) forwards (type, false, null).
         */
        @CheckResult
        fun actionToRecordAudioPermissionDialog(sharedPrayerType: SharedPrayerType, isRewarded: Boolean = false, prayerId: String? = null): NavDirections {
            return SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)
        }

        @CheckResult
        fun actionToSharedPrayingFragment(): NavDirections {
            return SplashGraphDirections.actionToSharedPrayingFragment()
        }

        @CheckResult
        fun actionToWebViewFragment(): NavDirections {
            return SplashGraphDirections.actionToWebViewFragment()
        }

        @CheckResult
        fun actionToSelectCountryCodeFragment(): NavDirections {
            return SplashGraphDirections.actionToSelectCountryCodeFragment()
        }

        @CheckResult
        fun actionTodayFragmentToMyJourneyFragment(): NavDirections {
            return SplashGraphDirections.actionTodayFragmentToMyJourneyFragment()
        }

        @CheckResult
        fun actionToUnsupportedDeeplinkFragment(): NavDirections {
            return SplashGraphDirections.actionToUnsupportedDeeplinkFragment()
        }

        @CheckResult
        fun actionToUpdateBriralinFragment(): NavDirections {
            return SplashGraphDirections.actionToUpdateBriralinFragment()
        }

        @CheckResult
        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections {
            return SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()
        }

        /**
         * The arguments object is passed along without being inspected or changed.
         */
        @CheckResult
        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections {
            return SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)
        }

        @CheckResult
        fun actionToPartnershipTryAgainFragment(): NavDirections {
            return SplashGraphDirections.actionToPartnershipTryAgainFragment()
        }

        @CheckResult
        fun actionToFreeSubscriptionFragment(): NavDirections {
            return SplashGraphDirections.actionToFreeSubscriptionFragment()
        }

        @CheckResult
        fun actionToChristmasEndingAnnouncementFragment(): NavDirections {
            return SplashGraphDirections.actionToChristmasEndingAnnouncementFragment()
        }

        @CheckResult
        fun actionToChristmasStartingAnnouncementFragment(): NavDirections {
            return SplashGraphDirections.actionToChristmasStartingAnnouncementFragment()
        }

       /**
        * The id is required and is forwarded unchanged.
        */
       @CheckResult
        fun actionToDevotionalReadingFragment(id: String): NavDirections {
            return SplashGraphDirections.actionToDevotionalReadingFragment(id)
        }

        @CheckResult
        fun actionToLostStreakTreeFragment(): NavDirections {
            return SplashGraphDirections.actionToLostStreakTreeFragment()
        }

        @CheckResult
        fun actionToTreeWelcomeFragment(): NavDirections {
            return SplashGraphDirections.actionToTreeWelcomeFragment()
        }

        /**
         * When the argument is omitted, isBeforeAuth is forwarded as false.
         */
        @CheckResult
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections {
            return SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)
        }

        @CheckResult
        fun actionToPaywallOfferFragment(): NavDirections {
            return SplashGraphDirections.actionToPaywallOfferFragment()
        }

        @CheckResult
        fun actionToReferAFriendGamificationFragment(): NavDirections {
            return SplashGraphDirections.actionToReferAFriendGamificationFragment()
        }

        @CheckResult
        fun actionToHybridSponsorshipFragment(): NavDirections {
            return SplashGraphDirections.actionToHybridSponsorshipFragment()
        }

        /**
         * The entryContext value is required and has no default.
         */
        @CheckResult
        fun actionToEvangelismCenterFragment(entryContext: String): NavDirections {
            return SplashGraphDirections.actionToEvangelismCenterFragment(entryContext)
        }

        /**
         * When the argument is omitted, isPaying is forwarded as false.
         */
        @CheckResult
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections {
            return SplashGraphDirections.actionToPifHomeFragment(isPaying)
        }

        @CheckResult
        fun actionToEvangelismCenterAnnouncementFragment(): NavDirections {
            return SplashGraphDirections.actionToEvangelismCenterAnnouncementFragment()
        }

    }
}
