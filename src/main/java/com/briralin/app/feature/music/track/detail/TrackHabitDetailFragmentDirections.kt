/*
 * Builds the navigation actions that leave the track habit detail screen, each pairing a
 * navigation action id with a Bundle of arguments for the destination. Callers use the companion
 * factory functions, which wrap the given values in the matching NavDirections data class, and the
 * navigation component then reads actionId and arguments from that object. The arguments getter
 * builds a fresh Bundle on every read, so no Bundle is shared between reads.
 */
package com.briralin.app.feature.music.track.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * action types and the companion factories.
 */
class TrackHabitDetailFragmentDirections private constructor() {
  /**
   * Carries one id string under the key "id", which must match the argument name the destination
   * declares.
   */
  public data class
      ActionTrackHabitDetailFragmentToDevotionalListeningFragment(
      public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_devotionalListeningFragment

    // Only the id is written, so a null-free String always yields a one-entry Bundle.
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class
      ActionTrackHabitDetailFragmentToPassageListeningFragment(
      public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_passageListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Same shape as the other id-only actions; only the action id differs.
   */
  public data class
      ActionTrackHabitDetailFragmentToReflectionAudioFragment(
      public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class
      ActionTrackHabitDetailFragmentToReflectionVideoFragment(
      public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * This action uses the key "argsId" rather than "id", so the destination must read that exact
   * key.
   */
  public data class
      ActionTrackHabitDetailFragmentToEpisodeHabitDetailFragment(
      public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_episodeHabitDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  /**
   * The source and destination are the same screen, so this opens a new track detail with other
   * arguments.
   */
  public data class ActionTrackHabitDetailFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_trackHabitDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, and Parcelable is tested first, so
        // a type implementing both is stored as Parcelable. A type implementing neither throws
        // only when arguments is read, not when the directions object is created.
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as
              Serializable)
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionTrackHabitDetailFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackHabitDetailFragment_to_prayerHabitFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The habit is stored with the same Parcelable-first rule as the track arguments above.
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The type string is added only after the habit was stored; if the habit branch throws, no
        // Bundle is returned at all.
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls that drop the returned NavDirections, since building directions does
     * not navigate by itself.
     */
    @CheckResult
    public fun actionTrackHabitDetailFragmentToTrackHabitDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionTrackHabitDetailFragmentToTrackHabitDetailFragment(trackDetailArguments)

    /**
     * Forwards to TodayGraphDirections, so this action id and its subscription argument handling
     * come from that shared graph rather than this class.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    @CheckResult
    public fun actionTrackHabitDetailFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit,
        type: String): NavDirections = ActionTrackHabitDetailFragmentToPrayerHabitFragment(prayerHabit,
        type)

    @CheckResult
    public fun actionTrackHabitDetailFragmentToPassageListeningFragment(id: String): NavDirections =
        ActionTrackHabitDetailFragmentToPassageListeningFragment(id)

    @CheckResult
    public fun actionTrackHabitDetailFragmentToDevotionalListeningFragment(id: String): NavDirections
        = ActionTrackHabitDetailFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionTrackHabitDetailFragmentToReflectionAudioFragment(id: String): NavDirections =
        ActionTrackHabitDetailFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionTrackHabitDetailFragmentToReflectionVideoFragment(id: String): NavDirections =
        ActionTrackHabitDetailFragmentToReflectionVideoFragment(id)

    /**
     * Like the other factories, it returns the NavDirections interface, so callers cannot rely on
     * the concrete data class.
     */
    @CheckResult
    public fun actionTrackHabitDetailFragmentToEpisodeHabitDetailFragment(argsId: String):
        NavDirections = ActionTrackHabitDetailFragmentToEpisodeHabitDetailFragment(argsId)
  }
}
