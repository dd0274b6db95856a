/*
 * Builds the navigation requests that leave the Today screen: each companion factory returns a
 * NavDirections pairing an action resource id with the values its target needs. Argument-free
 * actions use ActionOnlyNavDirections, one factory delegates to TodayGraphDirections, and the rest
 * wrap their values in a nested data class. Each nested class's arguments getter writes those
 * values into a new Bundle under fixed string keys every time it is read. Object arguments go in
 * as Parcelable or Serializable, picked from their declared class, and a non-null object whose
 * class is neither throws only at that read.
 */
package com.briralin.app.feature.home

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoTestType
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.BibleJourney
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.reminder.Reminder
import java.io.Serializable

/**
 * Holder for the companion factories and the nested direction classes; the private constructor
 * means it is never instantiated.
 */
@StabilityInferred(parameters = 1)
class TodayFragmentDirections private constructor() {
  public companion object {
    /**
     * The flag defaults to false, so calling with no argument still puts an explicit false under
     * "isPostDailyWorship".
     */
    @CheckResult
    public fun actionTodayFragmentToPifRethinkFragment(isPostDailyWorship: Boolean = false):
        NavDirections = ActionTodayFragmentToPifRethinkFragment(isPostDailyWorship)

    /**
     * Only stores the journey; whether it can go into a Bundle is decided later, when arguments is
     * read.
     */
    @CheckResult
    public fun actionTodayFragmentToBibleJourneyEntryFragment(bibleJourney: BibleJourney):
        NavDirections = ActionTodayFragmentToBibleJourneyEntryFragment(bibleJourney)

    @CheckResult
    public fun actionTodayFragmentToPassageListeningFragment(id: String): NavDirections =
        ActionTodayFragmentToPassageListeningFragment(id)

    /**
     * appSection may be left null, and the getter still writes the "appSection" key with a null
     * value.
     */
    @CheckResult
    public fun actionTodayFragmentToPassageReadingFragment(id: String, appSection: String? = null):
        NavDirections = ActionTodayFragmentToPassageReadingFragment(id, appSection)

    @CheckResult
    public fun
        actionTodayFragmentToReflectionVideoFragment(id: String): NavDirections =
        ActionTodayFragmentToReflectionVideoFragment(id)

    @CheckResult
    public fun actionTodayFragmentToReflectionAudioFragment(id: String): NavDirections =
        ActionTodayFragmentToReflectionAudioFragment(id)

    /**
     * type is written as a plain string after prayerHabit.
     */
    @CheckResult
    public fun actionTodayFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit, type: String):
        NavDirections = ActionTodayFragmentToPrayerHabitFragment(prayerHabit, type)

    @CheckResult
    public fun actionTodayFragmentToTrackHabitDetailFragment(trackDetailArguments: TrackDetailArguments): NavDirections = ActionTodayFragmentToTrackHabitDetailFragment(trackDetailArguments)

    /**
     * No nested class here: the returned directions, action id included, are whatever
     * TodayGraphDirections builds for the subscription.
     */
    @CheckResult
    public fun
        actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty Bundle.
     */
    @CheckResult
    public fun actionTodayFragmentToCourseDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_courseDetailsFragment)

    /**
     * Passing null, the default, means the getter puts a null under "testPromoType" when the type
     * is Parcelable or Serializable.
     */
    @CheckResult
    public fun actionTodayFragmentToDailyWorshipCompleteGroupsPromoFragment(testPromoType:
        DailyWorshipCompleteGroupsPromoTestType? = null): NavDirections =
        ActionTodayFragmentToDailyWorshipCompleteGroupsPromoFragment(testPromoType)

    @CheckResult
    public fun actionTodayFragmentToDailyWorshipCompletePublicGroupsPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_dailyWorshipCompletePublicGroupsPromoFragment)

    @CheckResult
    public fun actionTodayFragmentToTreeCompletionFragment(id: String): NavDirections =
        ActionTodayFragmentToTreeCompletionFragment(id)

    @CheckResult
    public fun actionTodayFragmentToTreeCompletedDailyWorshipFragment(id: String): NavDirections =
        ActionTodayFragmentToTreeCompletedDailyWorshipFragment(id)

    @CheckResult
    public fun
        actionTodayFragmentToTreeCompletedDailyWorshipStoreFrontFragment(id: String): NavDirections =
        ActionTodayFragmentToTreeCompletedDailyWorshipStoreFrontFragment(id)

    /**
     * All three parameters are Strings passed by position, so swapping groupId and spaceId at a
     * call site compiles and silently sends the wrong ids.
     */
    @CheckResult
    public fun actionTodayFragmentToStoryChatViewerBottomSheetFragment(
        groupId: String,
        spaceId: String,
        analyticsContext: String
    ): NavDirections = ActionTodayFragmentToStoryChatViewerBottomSheetFragment(
        groupId,
        spaceId, analyticsContext)

    /**
     * With all defaults the bundle holds isFromSurvey=false, isWakeUp=false and, when Reminder is
     * Parcelable or Serializable, a null "reminderToEdit" entry.
     */
    @CheckResult
    public fun actionTodayFragmentToCreateReminderFragment(
        isFromSurvey: Boolean = false,
        isWakeUp: Boolean = false,
        reminderToEdit: Reminder? = null
    ): NavDirections = ActionTodayFragmentToCreateReminderFragment(
        isFromSurvey, isWakeUp,
        reminderToEdit)

    @CheckResult
    public fun actionTodayFragmentToDevotionalListeningFragment(id: String): NavDirections =
        ActionTodayFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionTodayFragmentToDevotionalReadingFragment(id: String): NavDirections =
        ActionTodayFragmentToDevotionalReadingFragment(id)

    @CheckResult
    public fun actionTodayFragmentToNotificationsSurveyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_notificationsSurveyFragment)

    @CheckResult
    public fun actionTodayFragmentToListenContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_listenContainerFragment)

    /**
     * The key is "argsId", not "id", so a destination reading "id" would find nothing.
     */
    @CheckResult
    public fun actionTodayFragmentToEpisodeHabitDetailFragment(argsId: String): NavDirections =
        ActionTodayFragmentToEpisodeHabitDetailFragment(argsId)

    @CheckResult
    public fun actionTodayFragmentToEpisodeDetailFragment(argsId: String): NavDirections =
        ActionTodayFragmentToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionTodayFragmentToSoftPromptReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_todayFragment_to_softPromptReviewFragment)
  }

  /**
   * Equality and hashing come from the constructor values only; actionId is a fixed per-class
   * value outside the primary constructor.
   */
  data class ActionTodayFragmentToPifRethinkFragment(
    public val isPostDailyWorship: Boolean = false
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph that this request triggers.
     */
    override val actionId: Int = R.id.action_todayFragment_to_pifRethinkFragment

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle do not show up
     * in the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPostDailyWorship", this.isPostDailyWorship)
        return result
      }
  }

  data class ActionTodayFragmentToBibleJourneyEntryFragment(
    public val bibleJourney: BibleJourney
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_bibleJourneyEntryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so the branch is the same for
        // every instance; Parcelable is checked first, so a class implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BibleJourney::class.java)) {
          result.putParcelable("bibleJourney", this.bibleJourney as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleJourney::class.java)) {
          result.putSerializable("bibleJourney", this.bibleJourney as Serializable)
        } else {
          // Reached only when the class is neither Parcelable nor Serializable, and thrown when
          // arguments is read rather than when the directions are created.
          throw UnsupportedOperationException("${BibleJourney::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionTodayFragmentToPassageListeningFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_passageListeningFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination has to read the value back under this same "id" key.
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionTodayFragmentToPassageReadingFragment(
    public val id: String,
    public val appSection: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_passageReadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // Written even when null, so the key is always present in the Bundle.
        result.putString("appSection", this.appSection)
        return result
      }
  }

  data class ActionTodayFragmentToReflectionVideoFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_reflectionVideoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionTodayFragmentToReflectionAudioFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_reflectionAudioFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionTodayFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_prayerHabitFragment

    /**
     * Same pattern as the journey getter: the object branch can throw before "type" is added, so a
     * failure yields no Bundle at all.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          // The cast is unchecked against null only because prayerHabit is non-null by type.
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          throw UnsupportedOperationException("${PrayerHabit::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // Added after the object branch and independent of which branch ran.
        result.putString("type", this.type)
        return result
      }
  }

  data class
  ActionTodayFragmentToTrackHabitDetailFragment(val trackDetailArguments: TrackDetailArguments) :
    NavDirections {
    // Its single argument is a whole object, stored under "trackDetailArguments".
    override val actionId: Int = R.id.action_todayFragment_to_trackHabitDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A class that is neither Parcelable nor Serializable throws here when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          throw UnsupportedOperationException("${TrackDetailArguments::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class
  ActionTodayFragmentToDailyWorshipCompleteGroupsPromoFragment(public val testPromoType:
      DailyWorshipCompleteGroupsPromoTestType? = null) : NavDirections {
    // The id resource name is split across two lines but is one value.
    override val actionId: Int =
        R.id.action_todayFragment_to_dailyWorshipCompleteGroupsPromoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the non-null cases there is no else: if the type is neither Parcelable nor
        // Serializable, "testPromoType" is simply left out and nothing throws.
        if (Parcelable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          // The nullable cast lets a null testPromoType pass through and be stored as a null
          // entry.
          result.putParcelable("testPromoType", this.testPromoType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DailyWorshipCompleteGroupsPromoTestType::class.java)) {
          result.putSerializable("testPromoType", this.testPromoType as Serializable?)
        }
        return result
      }
  }

  data class ActionTodayFragmentToDevotionalListeningFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_devotionalListeningFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionTodayFragmentToDevotionalReadingFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_devotionalReadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Each Tree* direction carries only an "id" string; they differ in their action id alone.
   */
  data class ActionTodayFragmentToTreeCompletionFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_treeCompletionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  data class ActionTodayFragmentToTreeCompletedDailyWorshipFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_treeCompletedDailyWorshipFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Same single "id" argument as the other Tree* directions, aimed at a different action.
   */
  data class ActionTodayFragmentToTreeCompletedDailyWorshipStoreFrontFragment(
    public val id: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_todayFragment_to_treeCompletedDailyWorshipStoreFrontFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * The three strings go into separate keys; an empty string is stored as given, with no check.
   */
  data class ActionTodayFragmentToStoryChatViewerBottomSheetFragment(
    public val groupId: String,
    public val spaceId: String,
    public val analyticsContext: String
  ) : NavDirections {
    /**
     * Points to a bottom-sheet destination, reached through the same navigation action mechanism.
     */
    override val actionId: Int = R.id.action_todayFragment_to_storyChatViewerBottomSheetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putString("spaceId", this.spaceId)
        result.putString("analyticsContext", this.analyticsContext)
        return result
      }
  }

  data class ActionTodayFragmentToCreateReminderFragment(
    public val isFromSurvey: Boolean = false,
    public val isWakeUp: Boolean = false,
    public val reminderToEdit: Reminder? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_todayFragment_to_createReminderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both booleans are always written, so the destination sees explicit false values instead
        // of missing keys.
        result.putBoolean("isFromSurvey", this.isFromSurvey)
        result.putBoolean("isWakeUp", this.isWakeUp)
        // Like testPromoType, a Reminder class that is neither Parcelable nor Serializable is
        // skipped without an error, leaving "reminderToEdit" absent.
        if (Parcelable::class.java.isAssignableFrom(Reminder::class.java)) {
          // For a new reminder, the default null is stored under the key rather than being
          // omitted.
          result.putParcelable("reminderToEdit", this.reminderToEdit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Reminder::class.java)) {
          result.putSerializable("reminderToEdit", this.reminderToEdit as Serializable?)
        }
        return result
      }
  }

  data class ActionTodayFragmentToEpisodeHabitDetailFragment(
    public val argsId: String
  ) : NavDirections {
    /**
     * This action and the episode detail action below share the "argsId" key but use different
     * action ids.
     */
    override val actionId: Int = R.id.action_todayFragment_to_episodeHabitDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // argsId is stored as given; an empty value is not rejected.
        result.putString("argsId", this.argsId)
        return result
      }
  }

  data class ActionTodayFragmentToEpisodeDetailFragment(
    public val argsId: String
  ) : NavDirections {
    /**
     * Same single "argsId" argument as the habit variant above, routed to the episode detail
     * action.
     */
    override val actionId: Int = R.id.action_todayFragment_to_episodeDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Key must match what the episode detail destination reads.
        result.putString("argsId", this.argsId)
        return result
      }
  }
}
