/*
 * Each time the fragment's view lifecycle reaches RESUMED, hides and pauses the minimised player,
 * then starts or binds the media service with the repeat block's scope; the block is cancelled
 * below RESUMED and reruns on resume.
 */
package com.briralin.app.feature.music.track.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class ViewCreatedRepeatCollector(
    private val fragment: EpisodeHabitDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Hide and pause the mini player while this screen is resumed.
            fragment.activityViewModel.hideAndPauseMinimisedPlayer()

            fragment.startOrBindService(
                this,
                fragment.requireContext(),
                true
            )
        }
    }
}
