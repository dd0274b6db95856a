/*
 * Builds the navigation actions that leave the passage-reading screen, each as a NavDirections
 * that pairs an R.id action id with an argument Bundle. Actions that carry data are data classes
 * whose arguments getter builds a new Bundle on each access. Actions without data use
 * ActionOnlyNavDirections, which carries an empty Bundle. Callers go through the companion
 * factories, which return only the NavDirections interface. The upgrade-offer factory forwards to
 * TodayGraphDirections, so that action can also be started from this screen.
 */
package com.briralin.app.feature.dailyworship.passage

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.TodayGraphDirections
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.model.arguments.listen.TrackDetailArguments
import java.io.Serializable

/**
 * The private constructor means no instance is created; the nested classes and companion factories
 * are the only entry points.
 */
class PassageReadingFragmentDirections private constructor() {
  data class ActionPassageReadingFragmentToTrackDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageReadingFragment_to_trackDetailFragment

    @Suppress("CanBeVal", "LocalVariableName")
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The checks run at runtime on the declared class. A Parcelable TrackDetailArguments is
        // stored with putParcelable, otherwise a Serializable one with putSerializable. A type
        // that is neither makes reading arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          __result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          __result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }
  }

  data class ActionPassageReadingFragmentToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageReadingFragment_to_episodeDetailFragment

    @Suppress("CanBeVal", "LocalVariableName")
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        // The destination finds the value only under this exact key name.
        __result.putString("argsId", this.argsId)
        return __result
      }
  }

  data class ActionPassageReadingFragmentToAddNoteFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passageReadingFragment_to_addNoteFragment

    @Suppress("CanBeVal", "LocalVariableName")
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("id", this.id)
        return __result
      }
  }

  public companion object {
    @CheckResult
    public fun actionPassageReadingFragmentToTrackDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionPassageReadingFragmentToTrackDetailFragment(trackDetailArguments)

    /**
     * The action id and Bundle come from TodayGraphDirections, not from this class.
     */
    @CheckResult
    public fun actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription:
        PaywallSubscription): NavDirections =
        TodayGraphDirections.actionTodayFragmentToHybridPromptUpgradeOfferFragment(subscription)

    /**
     * Destinations reached through these three factories receive no arguments from this screen.
     */
    @CheckResult
    public fun actionPassageReadingFragmentToCourseDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageReadingFragment_to_courseDetailFragment)

    @CheckResult
    public fun actionPassageReadingFragmentToPlaylistDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageReadingFragment_to_playlistDetailFragment)

    @CheckResult
    public fun actionPassageReadingFragmentToStoryDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passageReadingFragment_to_storyDetailFragment)

    @CheckResult
    public fun actionPassageReadingFragmentToEpisodeDetailFragment(argsId: String): NavDirections =
        ActionPassageReadingFragmentToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionPassageReadingFragmentToAddNoteFragment(id: String): NavDirections =
        ActionPassageReadingFragmentToAddNoteFragment(id)
  }
}
