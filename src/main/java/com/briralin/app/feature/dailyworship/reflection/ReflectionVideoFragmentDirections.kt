/*
 * Builds the navigation directions for each action that leaves the reflection video screen. Each
 * nested data class pairs one action resource id with an argument Bundle, built from its
 * constructor values every time `arguments` is read. The companion functions are the entry points
 * callers use, and each returns the matching class as a plain NavDirections. Object arguments are
 * stored as Parcelable or Serializable depending on a runtime type check. The upgrade-offer action
 * is not built here; it is passed on to TodayGraphDirections.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class exists, so only the companion
 * functions and nested classes are used.
 */
@StabilityInferred(parameters = 1)
class ReflectionVideoFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions with the same id are equal, and equality is by
   * value rather than by identity.
   */
  public data class ActionReflectionVideoFragmentToDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionVideoFragment_to_devotionalListeningFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle never affects later
        // reads.
        val result = Bundle()
        // The key "id" must match the argument name that the receiving destination reads.
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToEpisodeHabitDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionVideoFragment_to_episodeHabitDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This action uses the key "argsId", not "id", so the key must stay in step with the
        // episode habit destination.
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToPassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionVideoFragment_to_passageListeningFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reflectionVideoFragment_to_prayerHabitFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable; the failure throws only when `arguments` is read, not when the direction is
        // created.
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          // This is reached only when PrayerHabit implements neither interface, and it surfaces as
          // an exception at navigation time.
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The type string is added after the object is stored, so it is present whenever the
        // getter returns.
        result.putString("type", this.type)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToReflectionAudioFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reflectionVideoFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToReflectionVideoFragment(
    public val id: String,
  ) : NavDirections {
    /**
     * This action leads back to the same kind of screen, with a different id.
     */
    public override val actionId: Int = R.id.action_reflectionVideoFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionVideoFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reflectionVideoFragment_to_trackHabitDetailFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable order as the prayer habit action, so a
        // failure also appears only when the Bundle is built.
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

  public companion object {
    /**
     * CheckResult makes lint flag calls whose returned directions are discarded instead of being
     * passed to navigation.
     */
    @CheckResult
    public fun actionReflectionVideoFragmentToTrackHabitDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionReflectionVideoFragmentToTrackHabitDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionReflectionVideoFragmentToDevotionalListeningFragment(id: String): NavDirections
        = ActionReflectionVideoFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionReflectionVideoFragmentToPassageListeningFragment(id: String): NavDirections =
        ActionReflectionVideoFragmentToPassageListeningFragment(id)

    @CheckResult
    public fun actionReflectionVideoFragmentToReflectionVideoFragment(id: String): NavDirections =
        ActionReflectionVideoFragmentToReflectionVideoFragment(id)

    @CheckResult
    public fun actionReflectionVideoFragmentToReflectionAudioFragment(id: String): NavDirections =
        ActionReflectionVideoFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionReflectionVideoFragmentToEpisodeHabitDetailFragment(argsId: String):
        NavDirections = ActionReflectionVideoFragmentToEpisodeHabitDetailFragment(argsId)

    @CheckResult
    public fun actionReflectionVideoFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit,
        type: String): NavDirections =
        ActionReflectionVideoFragmentToPrayerHabitFragment(prayerHabit, type)

    /**
     * The action id and arguments come entirely from TodayGraphDirections, so changes to that
     * action must be made there.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
