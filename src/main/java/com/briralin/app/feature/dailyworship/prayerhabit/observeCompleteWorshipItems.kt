/*
 * Takes completion requests from the bound media service and marks those worship items complete in
 * the view model.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun PrayerHabitFragment.observeCompleteWorshipItems(
    service: DailyWorshipMediaService.DailyWorshipMediaServiceBinder
) {
    with(service.requestCompleteWorshipItems) {

        // Collection runs only while the lifecycle is RESUMED, and a newer list cancels any
        // unfinished block.
        flowWithLifecycle(
            lifecycle,
            Lifecycle.State.RESUMED
        ).collectLatest { dailyWorshipItems ->
            this.update { emptyList() }

            // The request flow is reset to empty just above, so each list is consumed once, and
            // only the item ids are passed on.
            dailyWorshipViewModel.completeDailyWorshipItems(
                dailyWorshipItems.map {
                    it.id
                },
                true
            )
        }
    }
}
