/*
 * Forwards the binder's pending completion requests to the daily worship view model as item ids
 * while the fragment is resumed.
 */
package com.briralin.app.feature.music.track.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService.DailyWorshipMediaServiceBinder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun observeRequestCompleteItems(
    serviceBinder: DailyWorshipMediaServiceBinder,
    fragment: TrackHabitDetailFragment,
) {
    // Collection stops below RESUMED and restarts on resume. collectLatest cancels an unfinished
    // block when a newer list arrives.
    serviceBinder.requestCompleteWorshipItems
        .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { requestCompleteWorshipItems ->
            // Consume the pending request before marking the items as complete
            serviceBinder.requestCompleteWorshipItems.update {
                emptyList()
            }
            fragment.dailyWorshipViewModel.completeDailyWorshipItems(
                requestCompleteWorshipItems.map { it.id },
                true,
            )
        }
}
