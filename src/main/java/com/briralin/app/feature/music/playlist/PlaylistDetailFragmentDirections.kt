/*
 * Builds the NavDirections used to leave the playlist detail screen. One action goes to the track
 * detail screen and carries TrackDetailArguments. The other goes to the hybrid paywall and takes
 * no arguments. The constructor is private, so callers reach both through the companion factory
 * functions.
 */
package com.briralin.app.feature.music.playlist

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.model.arguments.listen.TrackDetailArguments
import java.io.Serializable

class PlaylistDetailFragmentDirections private constructor() {
  data class ActionPlaylistDetailFragmentToTrackDetailFragment(
    val trackDetailArguments: TrackDetailArguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_playlistDetailFragment_to_trackDetailFragment

    /**
     * A new Bundle is built on every read and holds the argument under the key
     * "trackDetailArguments".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable. A class that implements neither throws as soon as arguments is read.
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

  companion object {
    /**
     * CheckResult flags callers that build the directions but never pass them to navigate.
     */
    @CheckResult
    public fun actionPlaylistDetailFragmentToTrackDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionPlaylistDetailFragmentToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionToHybridPaywallFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_hybridPaywallFragment)
  }
}
