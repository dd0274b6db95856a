/*
 * Builds the navigation requests that leave the episode habit detail screen, with one
 * NavDirections data class per destination. Each class pairs a fixed action id from R with an
 * arguments getter that packs its constructor values into a fresh Bundle under string keys.
 * Callers get instances through the companion factory functions and pass them to a navigation
 * controller, which reads actionId and arguments. Object arguments are stored as Parcelable or
 * Serializable, depending on which interface their class implements, and this is checked at
 * runtime.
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
 * The private constructor keeps this a pure holder, so all access goes through the nested classes
 * and the companion.
 */
public class EpisodeHabitDetailFragmentDirections private constructor() {
  /**
   * This action leads back to this same screen, and a new argsId is its only argument.
   */
  public data class ActionEpisodeHabitDetailFragmentToEpisodeHabitDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_episodeHabitDetailFragment_to_episodeHabitDetailFragment

    /**
     * This is a getter, not a stored value, so each read allocates a new Bundle, and the key
     * "argsId" has to match the name the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_prayerHabitFragment

    /**
     * The casts below are guarded by the isAssignableFrom checks, so the compiler warning that
     * they cannot succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a PrayerHabit that implements both interfaces is stored
        // with putParcelable, and the test looks at the class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          // This branch is reached only when PrayerHabit implements neither interface, and the
          // exception surfaces when arguments is read, not when the object is constructed.
          throw UnsupportedOperationException(PrayerHabit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // type is always added after the habit, so the Bundle holds exactly two keys.
        result.putString("type", this.type)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToPassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * Equality comes from the data class, so two directions with the same id compare equal.
     */
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_passageListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_devotionalListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToReflectionAudioFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToReflectionVideoFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionEpisodeHabitDetailFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_episodeHabitDetailFragment_to_trackHabitDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice is made as for PrayerHabit, and this Bundle
        // carries only the one trackDetailArguments key.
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

  /**
   * Each factory returns the plain NavDirections type and is marked CheckResult, because building
   * the object has no effect until it is passed to navigation.
   */
  public companion object {
    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToEpisodeHabitDetailFragment(
      argsId: String,
    ): NavDirections = ActionEpisodeHabitDetailFragmentToEpisodeHabitDetailFragment(argsId)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToPrayerHabitFragment(
      prayerHabit: PrayerHabit,
      type: String,
    ): NavDirections = ActionEpisodeHabitDetailFragmentToPrayerHabitFragment(prayerHabit, type)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToPassageListeningFragment(id: String): NavDirections
        = ActionEpisodeHabitDetailFragmentToPassageListeningFragment(id)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToDevotionalListeningFragment(id: String): NavDirections
        = ActionEpisodeHabitDetailFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToReflectionAudioFragment(id: String): NavDirections =
        ActionEpisodeHabitDetailFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToReflectionVideoFragment(id: String): NavDirections =
        ActionEpisodeHabitDetailFragmentToReflectionVideoFragment(id)

    @CheckResult
    public fun actionEpisodeHabitDetailFragmentToTrackHabitDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionEpisodeHabitDetailFragmentToTrackHabitDetailFragment(trackDetailArguments)

    /**
     * This delegates to TodayGraphDirections, so the action id and its Bundle come from that class
     * rather than from this screen's own actions.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
