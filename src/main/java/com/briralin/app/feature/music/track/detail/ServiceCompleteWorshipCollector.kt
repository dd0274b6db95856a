/*
 * Reports worship items the media service marked as complete, collecting the binder's pending list
 * only while the fragment is at least RESUMED. Each emitted batch is first cleared from the
 * binder's state, then its ids go to the daily worship view model; collectLatest drops an
 * unfinished batch when a newer one arrives.
 */
package com.briralin.app.feature.music.track.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.briralin.app.data.model.worship.WorshipItem
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ServiceCompleteWorshipCollector(
    private val binder: DailyWorshipMediaService.DailyWorshipMediaServiceBinder,
    private val fragment: EpisodeHabitDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = binder.requestCompleteWorshipItems
        flow
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collectLatest { items ->
                // Consume the pending items by resetting the state to an empty list.
                val pending = binder.requestCompleteWorshipItems
                // Retries until no other writer changed the value between the read and the swap;
                // if the service adds an item after previous is read, compareAndSet fails and the
                // loop rereads.
                while (true) {
                    val previous = pending.value
                    val newSet = emptyList<WorshipItem>()
                    if (pending.compareAndSet(previous, newSet)) {
                        break
                    }
                }
                fragment.dailyWorshipViewModel.completeDailyWorshipItems(
                    items.map { it.id },
                    true
                )
            }
    }
}
