/*
 * Builds the navigation requests that the passage listening screen hands to a NavController, each
 * pairing a navigation action id from the generated R resources with a Bundle of arguments. The
 * outer class cannot be instantiated, so callers go through the companion factory functions. These
 * return one of the nested data classes, a plain ActionOnlyNavDirections for actions without
 * arguments, or a request built by TodayGraphDirections. The nested classes hold their arguments
 * as read-only properties and only pack them into a Bundle when arguments is read, under keys that
 * the destinations must read back by the same names.
 */
package com.briralin.app.feature.dailyworship.passage

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit
import java.io.Serializable

/**
 * The private constructor and lack of state make this class a namespace for the nested direction
 * types and the companion factories only.
 */
@StabilityInferred(parameters = 1)
public class PassageListeningFragmentDirections private constructor() {
  /**
   * Sends the id to the add-note destination under the key "id"; as a data class, two instances
   * with equal ids compare equal, so they can be compared or deduplicated by value.
   */
  public data class ActionPassageListeningFragmentToAddNoteFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this type triggers the same navigation action whatever
     * id it carries.
     */
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_addNoteFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so a caller that changes the returned Bundle does
        // not alter what a later read returns.
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Same shape as the add-note direction: one string id under the key "id", only the target action
   * differs.
   */
  public data class ActionPassageListeningFragmentToDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_devotionalListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Opens the passage intro dialog destination with the id stored under "id".
   */
  public data class ActionPassageListeningFragmentToPassageIntroDialogFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_passageIntroDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Targets the passage listening destination itself, so one passage screen can open another with
   * a different id.
   */
  public data class ActionPassageListeningFragmentToPassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_passageListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Passes the id under "id" to the reflection audio destination.
   */
  public data class ActionPassageListeningFragmentToReflectionAudioFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Passes the id under "id" to the reflection video destination.
   */
  public data class ActionPassageListeningFragmentToReflectionVideoFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries a PrayerHabit object plus a type string, so unlike the id-only directions it must
   * choose how to store the object in the Bundle.
   */
  public data class ActionPassageListeningFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageListeningFragment_to_prayerHabitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the PrayerHabit class, not on the instance, and Parcelable is tried
        // first, so a type implementing both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction is built, so an unsupported
          // type fails at navigation time rather than at construction.
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The type string goes in after the habit under its own key "type"; both entries land in
        // the same Bundle.
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Uses the key "argsId" rather than "id", so the episode detail destination must read that key.
   */
  public data class ActionPassageListeningFragmentToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageListeningFragment_to_episodeDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  /**
   * Same packing as the episode detail direction, with "argsId" as the key, aimed at the episode
   * habit detail destination.
   */
  public data class ActionPassageListeningFragmentToEpisodeHabitDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_episodeHabitDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionPassageListeningFragmentToTrackDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageListeningFragment_to_trackDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same class-level Parcelable-then-Serializable choice as for PrayerHabit, applied to
        // TrackDetailArguments under the key "trackDetailArguments".
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its TrackDetailArguments exactly like the track detail direction; only the action id
   * differs.
   */
  public data class ActionPassageListeningFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_passageListeningFragment_to_trackHabitDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factories return the NavDirections interface, so callers never depend on the concrete nested
   * types.
   */
  public companion object {
    /**
     * Building a direction has no effect by itself; the annotation lets lint flag a call whose
     * result is not passed on to navigation.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToAddNoteFragment(id: String): NavDirections =
        ActionPassageListeningFragmentToAddNoteFragment(id)

    @CheckResult
    public fun actionPassageListeningFragmentToDevotionalListeningFragment(id: String):
        NavDirections = ActionPassageListeningFragmentToDevotionalListeningFragment(id)

    /**
     * Actions with no arguments use ActionOnlyNavDirections, whose argument Bundle is empty, so no
     * nested class is needed.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToStoryDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageListeningFragment_to_storyDetailFragment)

    /**
     * Delegates to TodayGraphDirections, so both the action id and the packing of the subscription
     * argument come from there rather than from this file.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    /**
     * Another argument-free action, wrapped directly in ActionOnlyNavDirections.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToCourseDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageListeningFragment_to_courseDetailFragment)

    @CheckResult
    public fun actionPassageListeningFragmentToPassageIntroDialogFragment(id: String):
        NavDirections = ActionPassageListeningFragmentToPassageIntroDialogFragment(id)

    @CheckResult
    public fun actionPassageListeningFragmentToPassageListeningFragment(id: String):
        NavDirections = ActionPassageListeningFragmentToPassageListeningFragment(id)

    /**
     * Opens the playlist detail destination with no arguments.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToPlaylistDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageListeningFragment_to_playlistDetailFragment)

    @CheckResult
    public fun actionPassageListeningFragmentToReflectionAudioFragment(id: String):
        NavDirections = ActionPassageListeningFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionPassageListeningFragmentToReflectionVideoFragment(id: String):
        NavDirections = ActionPassageListeningFragmentToReflectionVideoFragment(id)

    /**
     * Both the habit and the type string are required and go into the same direction instance.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit,
        type: String): NavDirections =
        ActionPassageListeningFragmentToPrayerHabitFragment(prayerHabit, type)

    @CheckResult
    public fun actionPassageListeningFragmentToEpisodeDetailFragment(argsId: String): NavDirections
        = ActionPassageListeningFragmentToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionPassageListeningFragmentToEpisodeHabitDetailFragment(argsId: String):
        NavDirections = ActionPassageListeningFragmentToEpisodeHabitDetailFragment(argsId)

    /**
     * Any Parcelable or Serializable problem with TrackDetailArguments surfaces only later, when
     * the returned direction's arguments are read.
     */
    @CheckResult
    public fun actionPassageListeningFragmentToTrackDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionPassageListeningFragmentToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionPassageListeningFragmentToTrackHabitDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionPassageListeningFragmentToTrackHabitDetailFragment(trackDetailArguments)
  }
}
