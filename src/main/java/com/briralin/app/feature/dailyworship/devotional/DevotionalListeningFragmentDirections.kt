/*
 * Builds the navigation requests that leave the devotional listening screen. Each nested data
 * class pairs a fixed action id from R.id with an argument Bundle that its getter builds again on
 * every read, using the constructor property names as keys. The companion functions wrap those
 * constructors and return only the NavDirections interface. The last companion function forwards
 * to TodayGraphDirections instead of a local class.
 */
package com.briralin.app.feature.dailyworship.devotional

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
 * The private constructor means the outer class is never instantiated, so its companion functions
 * and nested classes are the only way in.
 */
class DevotionalListeningFragmentDirections private constructor() {
  /**
   * A data class compares by value, so two instances built with the same id are equal. This action
   * targets the same screen it starts from.
   */
  public data class ActionDevotionalListeningFragmentToDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_devotionalListeningFragment

    /**
     * A fresh Bundle is built on each access, so changing one returned Bundle does not affect
     * later reads. The key "id" matches the property name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * The only argument is stored under the key "argsId", not "id".
   */
  public data class ActionDevotionalListeningFragmentToEpisodeHabitDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_episodeHabitDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionDevotionalListeningFragmentToPassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_passageListeningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries two arguments, a PrayerHabit object and a plain type string, in one Bundle.
   */
  public data class ActionDevotionalListeningFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_devotionalListeningFragment_to_prayerHabitFragment

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the PrayerHabit class rather than the instance, so the same branch is
        // taken on every call. Parcelable is tried first, so a type implementing both interfaces
        // is stored as a Parcelable. If the type implements neither, the exception is thrown when
        // arguments is read, not when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This line runs only after the prayerHabit branch succeeds, so a failed type check yields
        // no partial Bundle.
        result.putString("type", this.type)
        return result
      }
  }

  public data class ActionDevotionalListeningFragmentToReflectionAudioFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_reflectionAudioFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionDevotionalListeningFragmentToReflectionVideoFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_reflectionVideoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Follows the same pattern as the prayer habit action, with TrackDetailArguments as the single
   * argument.
   */
  public data class ActionDevotionalListeningFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_devotionalListeningFragment_to_trackHabitDetailFragment

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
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
        // The result holds just the one key, "trackDetailArguments".
        return result
      }
  }

  /**
   * Each factory function returns NavDirections rather than the concrete class, so callers see
   * only actionId and arguments.
   */
  public companion object {
    /**
     * CheckResult makes lint flag calls whose result is dropped, because building directions alone
     * does not navigate anywhere.
     */
    @CheckResult
    public fun actionDevotionalListeningFragmentToDevotionalListeningFragment(id: String): NavDirections =
        ActionDevotionalListeningFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionDevotionalListeningFragmentToEpisodeHabitDetailFragment(argsId: String):
        NavDirections = ActionDevotionalListeningFragmentToEpisodeHabitDetailFragment(argsId)

    @CheckResult
    public fun actionDevotionalListeningFragmentToPassageListeningFragment(id: String):
        NavDirections = ActionDevotionalListeningFragmentToPassageListeningFragment(id)

    @CheckResult
    public fun actionDevotionalListeningFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit,
        type: String): NavDirections = ActionDevotionalListeningFragmentToPrayerHabitFragment(prayerHabit, type)

    @CheckResult
    public fun actionDevotionalListeningFragmentToReflectionAudioFragment(id: String):
        NavDirections = ActionDevotionalListeningFragmentToReflectionAudioFragment(id)

    @CheckResult
    public fun actionDevotionalListeningFragmentToReflectionVideoFragment(id: String):
        NavDirections = ActionDevotionalListeningFragmentToReflectionVideoFragment(id)

    @CheckResult
    public fun actionDevotionalListeningFragmentToTrackHabitDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections = ActionDevotionalListeningFragmentToTrackHabitDetailFragment(trackDetailArguments)

    /**
     * This function delegates to TodayGraphDirections, so the action id and argument layout come
     * from that object, not from this file. It lets callers on this screen reach the upgrade offer
     * with a PaywallSubscription.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
  }
}
