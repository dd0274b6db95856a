/*
 * Supplies the navigation actions for the My Journey screen by forwarding each call to the
 * same-named factory on SplashGraphDirections and returning its NavDirections unchanged. Every
 * function is a stateless one-liner on the companion object, so callers use the class name
 * directly and no instance is ever created. Arguments such as content ids, the prayer type or the
 * invitation data pass straight through. The only logic of its own is the default values some
 * parameters carry. Nothing is shared between calls, so they can be made in any order.
 */
package com.briralin.app.feature.profile.myjourney

import androidx.navigation.NavDirections
import com.briralin.app.SplashGraphDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.model.arguments.listen.TrackDetailArguments

/**
 * The unused-warning suppression covers the forwarders that a build may never call, and the
 * private constructor keeps the class from being instantiated.
 */
@Suppress("unused")
class MyJourneyFragmentDirections private constructor() {
    /**
     * All actions live on the companion so they can be called as
     * MyJourneyFragmentDirections.actionToX() with no instance.
     */
    companion object {
        /**
         * Each forwarder returns exactly what SplashGraphDirections builds, so the destination and
         * its argument handling are decided there, not here.
         */
        fun actionToMyJourneyFragment(): NavDirections = SplashGraphDirections.actionToMyJourneyFragment()

        fun actionToYourJourneyFragment(): NavDirections =
            SplashGraphDirections.actionToYourJourneyFragment()

        fun actionToLevelCompleteFragment(): NavDirections =
            SplashGraphDirections.actionToLevelCompleteFragment()
        fun actionToReconnectWithGodTreeFragment(): NavDirections =
            SplashGraphDirections.actionToReconnectWithGodTreeFragment()

        fun actionToLostStreakTreeFragment(): NavDirections =
            SplashGraphDirections.actionToLostStreakTreeFragment()

        fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToChallengeCompleteInfiniteLevelFragment()

        fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToNotificationPermissionRationaleBottomSheetDialog()

        fun actionToProfileFragment(): NavDirections =
            SplashGraphDirections.actionToProfileFragment()

        fun actionToPlaybackSpeedFragment(): NavDirections =
            SplashGraphDirections.actionToPlaybackSpeedFragment()

        fun actionToFellowshipFragment(): NavDirections =
            SplashGraphDirections.actionToFellowshipFragment()

        fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
            SplashGraphDirections.actionToFellowshipConnectionRequestBottomSheetDialog()

        /**
         * The id is passed through without any check, so an empty or unknown id reaches the
         * destination as given.
         */
        fun actionToDevotionalReadingFragment(id: String): NavDirections =
            SplashGraphDirections.actionToDevotionalReadingFragment(id)

        fun actionToPaywallOfferFragment(): NavDirections =
            SplashGraphDirections.actionToPaywallOfferFragment()

        /**
         * argsId is forwarded untouched, the same way as in the track detail action further down.
         */
        fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
            SplashGraphDirections.actionToEpisodeDetailFragment(argsId)

        fun actionToOutOfCurrencyFragment(): NavDirections =
            SplashGraphDirections.actionToOutOfCurrencyFragment()

        fun actionToWebViewFragment(): NavDirections =
            SplashGraphDirections.actionToWebViewFragment()

        fun actionToBadgeDetailsFragment(): NavDirections =
            SplashGraphDirections.actionToBadgeDetailsFragment()

        fun actionToTreeIntroOnboardingFragment(): NavDirections =
            SplashGraphDirections.actionToTreeIntroOnboardingFragment()

        fun actionToUnsupportedDeeplinkFragment(): NavDirections =
            SplashGraphDirections.actionToUnsupportedDeeplinkFragment()

        fun actionToInfiniteLevelFragment(): NavDirections =
            SplashGraphDirections.actionToInfiniteLevelFragment()

        fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections =
            SplashGraphDirections.actionToTrackDetailFragment(trackDetailArguments)

        fun actionToHybridPaywallFragment(): NavDirections =
            SplashGraphDirections.actionToHybridPaywallFragment()

        fun actionToFreeSubscriptionFragment(): NavDirections =
            SplashGraphDirections.actionToFreeSubscriptionFragment()

        fun actionToUnlockContentDialogFragment(): NavDirections =
            SplashGraphDirections.actionToUnlockContentDialogFragment()

        /**
         * The defaults are fixed here and always passed explicitly, so a call with only a prayer
         * type forwards false and null whatever defaults SplashGraphDirections declares itself.
         */
        fun actionToRecordAudioPermissionDialog(
            sharedPrayerType: SharedPrayerType,
            isRewarded: Boolean = false,
            prayerId: String? = null,
        ): NavDirections = SplashGraphDirections.actionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

        fun actionToSendAPrayerFragment(): NavDirections = SplashGraphDirections.actionToSendAPrayerFragment()
        fun actionToSetSharedPrayerTitleDialog(): NavDirections = SplashGraphDirections.actionToSetSharedPrayerTitleDialog()

        fun actionToSelectCountryCodeFragment(): NavDirections = SplashGraphDirections.actionToSelectCountryCodeFragment()

        fun actionToCalendarDialogFragment(): NavDirections = SplashGraphDirections.actionToCalendarDialogFragment()
        fun actionToPartnershipTryAgainFragment(): NavDirections = SplashGraphDirections.actionToPartnershipTryAgainFragment()
        fun actionToSharedNoteDialogFragment(): NavDirections = SplashGraphDirections.actionToSharedNoteDialogFragment()

        /**
         * Leaving out isBeforeAuth forwards false, so the destination receives true only when a
         * caller passes it explicitly.
         */
        fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections =
            SplashGraphDirections.actionToOfflineEmptyStateFragment(isBeforeAuth)

        fun actionToUpdateBriralinFragment(): NavDirections = SplashGraphDirections.actionToUpdateBriralinFragment()
        /**
         * Unlike the optional prayerId above, dailyQuoteId is a required non-null string.
         */
        fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections = SplashGraphDirections.actionToQuoteDialogFragment(dailyQuoteId)

        fun actionToPromoCodeDialogFragment(): NavDirections = SplashGraphDirections.actionToPromoCodeDialogFragment()
        fun actionToPifNewUserAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToPifNewUserAnnouncementFragment()
        fun actionToPifPromptFragment(): NavDirections = SplashGraphDirections.actionToPifPromptFragment()
        fun actionToPifReminderFragment(): NavDirections = SplashGraphDirections.actionToPifReminderFragment()
        /**
         * A bare call forwards isPaying as false, because the default is applied here rather than
         * in the target factory.
         */
        fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections = SplashGraphDirections.actionToPifHomeFragment(isPaying)
        fun actionToSharedPrayingFragment(): NavDirections = SplashGraphDirections.actionToSharedPrayingFragment()
        /**
         * The invitation data object is handed on without being read or changed here.
         */
        fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData): NavDirections =
            SplashGraphDirections.actionToAcceptGroupInviteFragment(smallGroupInvitationData)

        fun actionToShareChallengeBadgeFragment(): NavDirections = SplashGraphDirections.actionToShareChallengeBadgeFragment()

        fun actionToWeekendWarriorFragment(): NavDirections = SplashGraphDirections.actionToWeekendWarriorFragment()

        fun actionToReferAFriendGamificationFragment(): NavDirections = SplashGraphDirections.actionToReferAFriendGamificationFragment()
        fun actionToAnnouncementFragment(): NavDirections = SplashGraphDirections.actionToAnnouncementFragment()
        fun actionToReferAFriendRewardFragment(): NavDirections = SplashGraphDirections.actionToReferAFriendRewardFragment()
        fun actionToReferredFriendRewardFragment(): NavDirections = SplashGraphDirections.actionToReferredFriendRewardFragment()

        fun actionToTreeWelcomeFragment(): NavDirections = SplashGraphDirections.actionToTreeWelcomeFragment()
    }
}
