/*
 * Supplies the two navigation actions out of the track detail screen; the private constructor
 * leaves the companion functions as the only entry points.
 */
package com.briralin.app.feature.music.track.detail

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class TrackDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Each action carries only its id and no arguments.
     */
    @CheckResult
    fun actionTrackDetailFragmentToPlaybackSpeedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackDetailFragment_to_playbackSpeedFragment)

    @CheckResult
    fun actionTrackDetailFragmentToPlaylistDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackDetailFragment_to_playlistDetailFragment)
  }
}
