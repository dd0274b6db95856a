/*
 * Emits the streak of the session in userStats whose sessionDate falls on the same day as the
 * paired completion date, with the day compared through the view model's dateTimeService.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipStreakCollector(
    val collector: FlowCollector<Int?>,
    val viewModel: DailyWorshipViewModel
) : FlowCollector<UserStatsAndCompleteDailyWorshipDate?> {
    override suspend fun emit(value: UserStatsAndCompleteDailyWorshipDate?) {
        // Only the first matching session in list order is used, and a null input or no session on
        // that day emits null.
        collector.emit(
            value = value?.let { (userStats, completeDailyWorshipDate) ->
                userStats.userSessions.firstOrNull userSession@{ userSession ->
                    viewModel.dateTimeService.isSameDay(
                        firstDate = userSession.sessionDate,
                        secondDate = completeDailyWorshipDate
                    )
                }
            }?.streak
        )
    }
}
