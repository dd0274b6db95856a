/*
 * Drops the completion date from each UserStatsAndCompleteDailyWorshipDate and forwards only its
 * userStats, emitting null when the pair itself is null.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate
import com.briralin.model.user.UserStats
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipUserStatsCollector(
    val collector: FlowCollector<UserStats?>
) : FlowCollector<UserStatsAndCompleteDailyWorshipDate?> {
    override suspend fun emit(value: UserStatsAndCompleteDailyWorshipDate?) {
        collector.emit(
            value = value?.userStats
        )
    }
}
