/*
 * Builds navigation requests that lead away from the reflection audio screen. Each nested data
 * class pairs one navigation action id with the arguments that destination reads, and the
 * companion object offers one factory per action that returns it as NavDirections. A caller hands
 * the result to the Navigation component, which uses actionId to pick the route and arguments to
 * fill the destination's Bundle. The last factory builds nothing itself and forwards to
 * TodayGraphDirections instead.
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

@StabilityInferred(parameters = 1)
public class ReflectionAudioFragmentDirections private constructor() {
    /**
     * This action leads back to the same screen with a new id. As a data class it compares by id,
     * so two instances built with "a" are equal.
     */
    public data class ActionReflectionAudioFragmentToReflectionAudioFragment(
        public val id: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_reflectionAudioFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                // A new Bundle is built on every read of arguments, so changing a returned Bundle
                // does not affect this object or later reads. The key "id" must match the argument
                // name the destination reads.
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public data class ActionReflectionAudioFragmentToReflectionVideoFragment(
        public val id: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_reflectionVideoFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    /**
     * The argument is stored under "argsId", not "id", so the receiving screen must read it under
     * that key.
     */
    public data class ActionReflectionAudioFragmentToEpisodeHabitDetailFragment(
        public val argsId: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_episodeHabitDetailFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("argsId", this.argsId)
                return result
            }
    }

    public data class ActionReflectionAudioFragmentToTrackHabitDetailFragment(
        public val trackDetailArguments: TrackDetailArguments,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_trackHabitDetailFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The type check runs on the class when arguments is read, not when the object is
                // built. Parcelable is tried first, so a type that implements both interfaces is
                // stored as Parcelable. If it implements neither, the
                // UnsupportedOperationException surfaces at navigation time.
                if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
                    result.putParcelable("trackDetailArguments", this.trackDetailArguments as
                            Parcelable)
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

    public data class ActionReflectionAudioFragmentToPrayerHabitFragment(
        public val prayerHabit: PrayerHabit,
        public val type: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_prayerHabitFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The same Parcelable-then-Serializable choice is made for PrayerHabit. If the
                // exception is thrown, it happens before "type" is written, so no partly filled
                // Bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
                    result.putParcelable("prayerHabit", this.prayerHabit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PrayerHabit::class.java)) {
                    result.putSerializable("prayerHabit", this.prayerHabit as Serializable)
                } else {
                    throw UnsupportedOperationException(PrayerHabit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The destination receives both "prayerHabit" and "type" from the same Bundle.
                result.putString("type", this.type)
                return result
            }
    }

    public data class ActionReflectionAudioFragmentToDevotionalListeningFragment(
        public val id: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_reflectionAudioFragment_to_devotionalListeningFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public data class ActionReflectionAudioFragmentToPassageListeningFragment(
        public val id: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_reflectionAudioFragment_to_passageListeningFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionReflectionAudioFragmentToReflectionAudioFragment(id: String): NavDirections
                = ActionReflectionAudioFragmentToReflectionAudioFragment(id)

        @CheckResult
        public fun
                actionReflectionAudioFragmentToReflectionVideoFragment(id: String): NavDirections =
                ActionReflectionAudioFragmentToReflectionVideoFragment(id)

        @CheckResult
        public fun
                actionReflectionAudioFragmentToEpisodeHabitDetailFragment(argsId: String): NavDirections
                = ActionReflectionAudioFragmentToEpisodeHabitDetailFragment(argsId)

        @CheckResult
        public fun
                /**
                 * Only the argument object is captured here; whether it can be put in a Bundle is
                 * checked later, when arguments is read.
                 */
                actionReflectionAudioFragmentToTrackHabitDetailFragment(trackDetailArguments:
                TrackDetailArguments): NavDirections =
                ActionReflectionAudioFragmentToTrackHabitDetailFragment(trackDetailArguments)

        @CheckResult
        public fun actionReflectionAudioFragmentToPrayerHabitFragment(prayerHabit: PrayerHabit,
                type: String): NavDirections = ActionReflectionAudioFragmentToPrayerHabitFragment(prayerHabit,
                type)

        @CheckResult
        public fun
                actionReflectionAudioFragmentToDevotionalListeningFragment(id: String): NavDirections =
                ActionReflectionAudioFragmentToDevotionalListeningFragment(id)

        @CheckResult
        public fun
                actionReflectionAudioFragmentToPassageListeningFragment(id: String): NavDirections =
                ActionReflectionAudioFragmentToPassageListeningFragment(id)

        /**
         * This action id and its argument handling come from TodayGraphDirections, not from any
         * class nested here. The Today prefix therefore names the graph that owns the action, not
         * this screen.
         */
        @CheckResult
        public fun
                actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription: PaywallSubscription):
                NavDirections =
                TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)
    }
}
