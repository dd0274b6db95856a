/*
 * Describes each navigation this graph offers as a NavDirections value: an action id plus the
 * Bundle of arguments that the destination reads. The nested data classes cover the actions that
 * take arguments, and the companion object's factories create them. Every other action is wrapped
 * in ActionOnlyNavDirections, which has an empty argument Bundle. A caller gets a value from a
 * factory and passes it to a NavController, which reads actionId to find the action in the
 * navigation graph and arguments to fill the destination's arguments. The class itself has no
 * state, and no call order is needed.
 */
package com.briralin.app

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.groups.ui.invite.SmallGroupInvitationData
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.prayers.SharedPrayerType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use the companion
 * factories, or the nested classes directly.
 */
public class SplashGraphDirections private constructor() {
  /**
   * Sends one SmallGroupInvitationData object. Because this is a data class, two directions with
   * equal invitation data are equal and have the same hash.
   */
  public data class ActionToAcceptGroupInviteFragment(
    public val smallGroupInvitationData: SmallGroupInvitationData,
  ) : NavDirections {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and toString; the value is
     * the same for every instance.
     */
    public override val actionId: Int = R.id.action_to_acceptGroupInviteFragment

    /**
     * A custom getter, so a new Bundle is built on each read. A caller that changes the returned
     * Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime class of the value. Parcelable is
        // tested first, so a type that implements both interfaces is stored with putParcelable.
        // The receiver must read the key "smallGroupInvitationData" in the same way.
        if (Parcelable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
          result.putParcelable("smallGroupInvitationData", this.smallGroupInvitationData as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmallGroupInvitationData::class.java)) {
          result.putSerializable("smallGroupInvitationData", this.smallGroupInvitationData as
              Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the direction is built. A
          // type that implements neither interface only fails at navigation time.
          throw UnsupportedOperationException(SmallGroupInvitationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one non-null String under the key "id". An empty string is still stored and sent.
   */
  public data class ActionToDevotionalReadingFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_devotionalReadingFragment

    /**
     * The Bundle keys are string literals that must match the argument names the destination
     * reads. If a key is renamed on one side only, the receiver gets a missing argument.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries a single String under the key "argsId", with no checks on its content.
   */
  public data class ActionToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_episodeDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  /**
   * Passes entryContext through unchanged as the "entryContext" String argument.
   */
  public data class ActionToEvangelismCenterFragment(
    public val entryContext: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_evangelismCenterFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("entryContext", this.entryContext)
        return result
      }
  }

  /**
   * Both flags default to false, and the getter always writes both of them. The destination
   * therefore always finds the keys, never a missing value. For example,
   * ActionToHybridPaywallFragment(isFromOnboarding = true) gives isFromSponsorship=false and
   * isFromOnboarding=true.
   */
  public data class ActionToHybridPaywallFragment(
    public val isFromSponsorship: Boolean = false,
    public val isFromOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_hybridPaywallFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isFromSponsorship", this.isFromSponsorship)
        result.putBoolean("isFromOnboarding", this.isFromOnboarding)
        return result
      }
  }

  /**
   * subscriptionSku is required, while isFromPaywallIntercept defaults to false. Both are written
   * on every read of arguments.
   */
  public data class ActionToHybridSponsorshipEndedFragment(
    public val subscriptionSku: String,
    public val isFromPaywallIntercept: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_hybridSponsorshipEndedFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("subscriptionSku", this.subscriptionSku)
        result.putBoolean("isFromPaywallIntercept", this.isFromPaywallIntercept)
        return result
      }
  }

  /**
   * A single Boolean argument, "isBeforeAuth", which is always present in the Bundle and is false
   * unless the caller sets it.
   */
  public data class ActionToOfflineEmptyStateFragment(
    public val isBeforeAuth: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_offlineEmptyStateFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isBeforeAuth", this.isBeforeAuth)
        return result
      }
  }

  /**
   * Carries one Boolean, "isPaying", defaulting to false. It is written even when it is false.
   */
  public data class ActionToPifHomeFragment(
    public val isPaying: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_pifHomeFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isPaying", this.isPaying)
        return result
      }
  }

  /**
   * Carries the "dailyQuoteId" String argument for the quote destination.
   */
  public data class ActionToQuoteDialogFragment(
    public val dailyQuoteId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_QuoteDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("dailyQuoteId", this.dailyQuoteId)
        return result
      }
  }

  /**
   * Combines a required SharedPrayerType with an optional flag and an optional String id. When
   * prayerId is null, the key is still written, holding a null value.
   */
  public data class ActionToRecordAudioPermissionDialog(
    public val sharedPrayerType: SharedPrayerType,
    public val isRewarded: Boolean = false,
    public val prayerId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_recordAudioPermissionDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // isRewarded is stored before the type check. If the check throws, no Bundle is returned,
        // so this partial write is never seen.
        result.putBoolean("isRewarded", this.isRewarded)
        // If SharedPrayerType is a Kotlin or Java enum, it does not match Parcelable unless it
        // declares it. It reaches the Serializable branch, because every Java enum is
        // Serializable, and is read back with getSerializable.
        if (Parcelable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          result.putParcelable("sharedPrayerType", this.sharedPrayerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SharedPrayerType::class.java)) {
          result.putSerializable("sharedPrayerType", this.sharedPrayerType as Serializable)
        } else {
          throw UnsupportedOperationException(SharedPrayerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with null stores the key with a null value, so the receiver's nullable
        // prayerId reads back as null.
        result.putString("prayerId", this.prayerId)
        return result
      }
  }

  /**
   * Every field is optional. The three nullable ids are stored as null-valued String keys when
   * they are absent, and the two flags default to false. For example,
   * ActionToSeeAllCoursesFragment(courseId = "c1") writes six keys: courseId="c1", the other
   * String keys null, and both flags false.
   */
  public data class ActionToSeeAllCoursesFragment(
    public val categoryId: String? = null,
    public val courseId: String? = null,
    public val episodeId: String? = null,
    public val isSharedItem: Boolean = false,
    public val isFromTodayTab: Boolean = false,
    public val launchContextId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_seeAllCoursesFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("courseId", this.courseId)
        result.putString("episodeId", this.episodeId)
        result.putBoolean("isSharedItem", this.isSharedItem)
        result.putBoolean("isFromTodayTab", this.isFromTodayTab)
        result.putString("launchContextId", this.launchContextId)
        return result
      }
  }

  /**
   * Sends one TrackDetailArguments object under "trackDetailArguments", using the same
   * Parcelable-then-Serializable rule as the group invite.
   */
  public data class ActionToTrackDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_trackDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          // As with the other object arguments, this only fails when arguments is read. The
          // message names the declared class.
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * appSection is required, and videoId and videoName are nullable. All three String keys are
   * always written, with null where a value is not given.
   */
  public data class ActionHybridPaywallFragmentToYoutubeVideoFragment(
    public val appSection: String,
    public val videoId: String? = null,
    public val videoName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_hybridPaywallFragment_to_youtubeVideoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("appSection", this.appSection)
        result.putString("videoId", this.videoId)
        result.putString("videoName", this.videoName)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionToAcceptGroupInviteFragment(smallGroupInvitationData: SmallGroupInvitationData):
        NavDirections = ActionToAcceptGroupInviteFragment(smallGroupInvitationData)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     * The destination gets no values through this path.
     */
    @CheckResult
    public fun actionToAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_announcementFragment)

    @CheckResult
    public fun actionToAutoDiscountAnnouncementBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_autoDiscountAnnouncementBottomSheetFragment)

    @CheckResult
    public fun actionToCalendarDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_calendarDialogFragment)

    @CheckResult
    public fun actionToChristmasEndingAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_christmasEndingAnnouncementFragment)

    @CheckResult
    public fun actionToChristmasStartingAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_christmasStartingAnnouncementFragment)

    @CheckResult
    public fun actionToDevotionalReadingFragment(id: String): NavDirections =
        ActionToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionToEpisodeDetailFragment(argsId: String): NavDirections =
        ActionToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionToEvangelismCenterAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_evangelismCenterAnnouncementFragment)

    @CheckResult
    public fun actionToEvangelismCenterFragment(entryContext: String): NavDirections =
        ActionToEvangelismCenterFragment(entryContext)

    @CheckResult
    public fun actionToFeedActivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_feedActivityFragment)

    @CheckResult
    public fun actionToFellowshipConnectionRequestBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fellowshipConnectionRequestBottomSheetDialog)

    @CheckResult
    public fun actionToFellowshipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fellowshipFragment)

    @CheckResult
    public fun actionToFreeSubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_freeSubscriptionFragment)

    @CheckResult
    public fun actionToHybridFamilyPlanAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridFamilyPlanAnnouncementFragment)

    @CheckResult
    public fun actionToHybridFamilyPlanWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridFamilyPlanWelcomeFragment)

    /**
     * The parameter defaults match the data class defaults, so calling this with no arguments
     * gives both flags false.
     */
    @CheckResult
    public fun actionToHybridPaywallFragment(isFromSponsorship: Boolean = false, isFromOnboarding: Boolean = false): NavDirections = ActionToHybridPaywallFragment(isFromSponsorship, isFromOnboarding)

    /**
     * subscriptionSku has no default and must be given. isFromPaywallIntercept falls back to
     * false.
     */
    @CheckResult
    public fun actionToHybridSponsorshipEndedFragment(subscriptionSku: String, isFromPaywallIntercept: Boolean = false): NavDirections = ActionToHybridSponsorshipEndedFragment(subscriptionSku, isFromPaywallIntercept)

    @CheckResult
    public fun actionToHybridSponsorshipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridSponsorshipFragment)

    /**
     * Like the other ActionOnlyNavDirections factories here, this only wraps the id. If the
     * current destination cannot reach this action, NavController rejects it at navigate time.
     */
    @CheckResult
    public fun actionToHybridromoCodeBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridromoCodeBottomSheetDialogFragment)

    @CheckResult
    public fun actionToLostStreakTreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_lostStreakTreeFragment)

    @CheckResult
    public fun actionToNotificationPermissionRationaleBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_notificationPermissionRationaleBottomSheetDialog)

    /**
     * A call with no argument gives isBeforeAuth=false, which is written into the Bundle.
     */
    @CheckResult
    public fun actionToOfflineEmptyStateFragment(isBeforeAuth: Boolean = false): NavDirections = ActionToOfflineEmptyStateFragment(isBeforeAuth)

    @CheckResult
    public fun actionToOnboardingReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_onboardingReminderFragment)

    @CheckResult
    public fun actionToOnboardingSampleDailyWorshipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_onboardingSampleDailyWorshipFragment)

    @CheckResult
    public fun actionToPartnershipTryAgainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_partnershipTryAgainFragment)

    @CheckResult
    public fun actionToPaywallOfferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_paywallOfferFragment)

    @CheckResult
    public fun actionToPifHomeFragment(isPaying: Boolean = false): NavDirections =
        ActionToPifHomeFragment(isPaying)

    @CheckResult
    public fun actionToPlaybackSpeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_playbackSpeedFragment)

    @CheckResult
    public fun actionToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_profileFragment)

    @CheckResult
    public fun actionToPromoCodeDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_promoCodeDialogFragment)

    @CheckResult
    public fun actionToQuoteDialogFragment(dailyQuoteId: String): NavDirections =
        ActionToQuoteDialogFragment(dailyQuoteId)

    /**
     * Parameter order matches the data class constructor, so the positional call below puts each
     * value into the field of the same name.
     */
    @CheckResult
    public fun actionToRecordAudioPermissionDialog(
      sharedPrayerType: SharedPrayerType,
      isRewarded: Boolean = false,
      prayerId: String? = null,
    ): NavDirections = ActionToRecordAudioPermissionDialog(sharedPrayerType, isRewarded, prayerId)

    @CheckResult
    public fun actionToReferAFriendGamificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_ReferAFriendGamificationFragment)

    /**
     * The six parameters are passed on positionally in declaration order. Changing the order in
     * either place without the other would silently swap values of the same type, such as two
     * Strings or two Booleans.
     */
    @CheckResult
    public fun actionToSeeAllCoursesFragment(
      categoryId: String? = null,
      courseId: String? = null,
      episodeId: String? = null,
      isSharedItem: Boolean = false,
      isFromTodayTab: Boolean = false,
      launchContextId: String? = null,
    ): NavDirections = ActionToSeeAllCoursesFragment(categoryId, courseId, episodeId, isSharedItem,
        isFromTodayTab, launchContextId)

    @CheckResult
    public fun actionToSelectCountryCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_selectCountryCodeFragment)

    @CheckResult
    public fun actionToSendAPrayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_SendAPrayerFragment)

    @CheckResult
    public fun actionToSetSharedPrayerTitleDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_setSharedPrayerTitleDialog)

    @CheckResult
    public fun actionToSharedNoteDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_sharedNoteDialogFragment)

    @CheckResult
    public fun actionToSharedPrayingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_sharedPrayingFragment)

    @CheckResult
    public fun actionToSleepTimerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_sleepTimerFragment)

    /**
     * The type check on TrackDetailArguments happens later, when arguments is read, not here.
     */
    @CheckResult
    public fun actionToTrackDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = ActionToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToTreeIntroOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_treeIntroOnboardingFragment)

    @CheckResult
    public fun actionToTreeWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_treeWelcomeFragment)

    @CheckResult
    public fun actionToUnlockContentDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_unlockContentDialogFragment)

    @CheckResult
    public fun actionToUnsupportedDeeplinkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_unsupportedDeeplinkFragment)

    @CheckResult
    public fun actionToUpdateBriralinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_UpdateBriralinFragment)

    @CheckResult
    public fun actionToWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_webViewFragment)

    /**
     * The action id names a source fragment, unlike the shared "action_to_" ids above. It still
     * returns an argument-free direction.
     */
    @CheckResult
    public fun actionTodayFragmentToMyJourneyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_myJourneyFragment)

    /**
     * Returns a direction whose arguments always hold the three String keys. The two optional
     * values default to null.
     */
    @CheckResult
    public fun actionHybridPaywallFragmentToYoutubeVideoFragment(
      appSection: String,
      videoId: String? = null,
      videoName: String? = null,
    ): NavDirections =
        ActionHybridPaywallFragmentToYoutubeVideoFragment(appSection, videoId, videoName)

    /**
     * From here to the end, every factory takes no parameters and returns an
     * ActionOnlyNavDirections for its action id.
     */
    @CheckResult
    public fun actionToBadgeDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_badgeDetailsFragment)

    @CheckResult
    public fun actionToChallengeCompleteInfiniteLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_challengeCompleteInfiniteLevelFragment)

    @CheckResult
    public fun actionToInfiniteLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_infiniteLevelFragment)

    @CheckResult
    public fun actionToLevelCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_levelCompleteFragment)

    @CheckResult
    public fun actionToMyJourneyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myJourneyFragment)

    @CheckResult
    public fun actionToOutOfCurrencyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_outOfCurrencyFragment)

    @CheckResult
    public fun actionToPifNewUserAnnouncementFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_pifNewUserAnnouncementFragment)

    @CheckResult
    public fun actionToPifPromptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_pifPromptFragment)

    @CheckResult
    public fun actionToPifReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_pifReminderFragment)

    @CheckResult
    public fun actionToReconnectWithGodTreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_reconnectWithGodTreeFragment)

    @CheckResult
    public fun actionToReferAFriendRewardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_referAFriendRewardFragment)

    @CheckResult
    public fun actionToReferredFriendRewardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_referredFriendRewardFragment)

    @CheckResult
    public fun actionToShareChallengeBadgeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_shareChallengeBadgeFragment)

    @CheckResult
    public fun actionToWeekendWarriorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_weekendWarriorFragment)

    /**
     * The last factory has the same shape: an action id with an empty argument Bundle.
     */
    @CheckResult
    public fun actionToYourJourneyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_yourJourneyFragment)
  }
}
