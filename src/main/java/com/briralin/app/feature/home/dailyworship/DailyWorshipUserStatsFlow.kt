/*
 * Narrows a Flow of user stats paired with a completion date to a Flow of the UserStats alone,
 * passing each emission through a DailyWorshipUserStatsCollector.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate
import com.briralin.model.user.UserStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipUserStatsFlow(
    val flow: Flow<UserStatsAndCompleteDailyWorshipDate?>
) : Flow<UserStats?> {
    override suspend fun collect(collector: FlowCollector<UserStats?>) {
        flow.collect(
            DailyWorshipUserStatsCollector(collector)
        )
    }
}
