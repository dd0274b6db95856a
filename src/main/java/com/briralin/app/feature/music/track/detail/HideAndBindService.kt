/*
 * Hides and pauses the minimised player through the activity view model, then starts or binds the
 * playback service.
 */
package com.briralin.app.feature.music.track.detail

import kotlinx.coroutines.CoroutineScope

internal fun hideAndBindService(
    fragment: TrackHabitDetailFragment,
    fragmentScope: CoroutineScope,
) {
    fragment.activityViewModel.hideAndPauseMinimisedPlayer()
    // requireContext throws if the fragment is detached.
    fragment.startOrBindService(fragmentScope, fragment.requireContext(), true)
}
