/*
 * Turns a Flow of user stats paired with a completion date into a Flow of nullable streak counts,
 * wrapping each downstream collector in a DailyWorshipStreakCollector that shares the given view
 * model.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipStreakFlow(
    val flow: Flow<UserStatsAndCompleteDailyWorshipDate?>,
    val viewModel: DailyWorshipViewModel
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(
            DailyWorshipStreakCollector(collector, viewModel)
        )
    }
}
