/*
 * Watches the bound media service's pending list of worship items to complete and records each
 * list through the fragment's view model as completed in the background, collecting only while the
 * fragment is resumed.
 */
package com.briralin.app.feature.dailyworship.reflection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate

class ServiceConnectedCollector(private val binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder, private val fragment: BaseReflectionFragment) {
    /**
     * flowWithLifecycle pauses upstream collection below RESUMED and restarts it on resume, and
     * collectLatest cancels an unfinished block when a newer list arrives.
     */
    suspend fun collect() = binder.requestCompleteWorshipItems
        .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
        .collectLatest { completedWorshipItems ->
            // Clear the pending request before reporting the items as completed
            binder.requestCompleteWorshipItems.getAndUpdate { emptyList() }
            // Resetting the state flow to empty emits again unless it was already empty, and an
            // empty list still reaches this call, with no ids.
            fragment.dailyWorshipViewModel.completeDailyWorshipItems(
                ids = completedWorshipItems.map { it.id },
                wasInBackground = true
            )
        }

}
