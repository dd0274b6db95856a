/*
 * Builds NavDirections for the today graph's navigation actions. Each companion factory wraps its
 * arguments in a per-action data class, whose actionId and arguments the navigation library reads
 * when navigating. Each arguments getter fills a fresh Bundle under keys that must match the
 * destination's declared argument names. Object arguments are stored as Parcelable or
 * Serializable, chosen at runtime by type.
 */
package com.briralin.app

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import com.briralin.model.dailyworship.PrayerHabit
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; the class itself
 * is never instantiated.
 */
class TodayGraphDirections private constructor() {
  public companion object {
    /**
     * CheckResult flags calls whose returned directions are ignored, since building them alone
     * navigates nowhere.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
        NavDirections = ActionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    @CheckResult
    public fun actionReflectionAudioFragmentToDevotionalListeningFragment(id: String): NavDirections =
        ActionReflectionAudioFragmentToDevotionalListeningFragment(id)

    @CheckResult
    public fun actionReflectionAudioFragmentToPassageListeningFragment(id: String): NavDirections =
        ActionReflectionAudioFragmentToPassageListeningFragment(id)

    @CheckResult
    public fun actionReflectionAudioFragmentToPrayerHabitFragment(
      prayerHabit: PrayerHabit,
      type: String,
    ): NavDirections =
        ActionReflectionAudioFragmentToPrayerHabitFragment(prayerHabit, type)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections pairs the id with an empty
     * Bundle.
     */
    @CheckResult
    public fun actionToFirstDropsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_firstDropsFragment)

    @CheckResult
    public fun actionTodayFragmentToTrackHabitDetailFragment(trackDetailArguments: TrackDetailArguments):
        NavDirections =
        ActionTodayFragmentToTrackHabitDetailFragment(trackDetailArguments)
  }

  /**
   * As a data class, two directions holding equal subscriptions compare equal.
   */
  public data class ActionTodayFragmentToHybridPromptUpgradeOfferFragment(
    public val subscription: PaywallSubscription,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_todayFragment_to_hybridPromptUpgradeOfferFragment

    /**
     * Built anew on every read, so changes made to one returned Bundle do not reach the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable. A type implementing neither throws only when arguments is read, not when
        // the directions are created.
        if (Parcelable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallSubscription::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallSubscription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionReflectionAudioFragmentToDevotionalListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reflectionAudioFragment_to_devotionalListeningFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "id" must match the argument name the destination reads.
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionAudioFragmentToPassageListeningFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reflectionAudioFragment_to_passageListeningFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Uses the same "id" key as the devotional action; only actionId tells the two
        // destinations apart.
        result.putString("id", this.id)
        return result
      }
  }

  public data class ActionReflectionAudioFragmentToPrayerHabitFragment(
    public val prayerHabit: PrayerHabit,
    public val type: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reflectionAudioFragment_to_prayerHabitFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
          result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
        } else {
          throw UnsupportedOperationException(PrayerHabit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The type string goes under its own key after prayerHabit, so both arguments reach the
        // destination in one Bundle.
        result.putString("type", this.type)
        return result
      }
  }

  public data class ActionTodayFragmentToTrackHabitDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_todayFragment_to_trackHabitDetailFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Follows the same runtime choice as subscription: Parcelable, then Serializable,
        // otherwise UnsupportedOperationException on read.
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
}
