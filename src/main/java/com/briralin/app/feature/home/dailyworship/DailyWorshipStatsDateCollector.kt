package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import kotlinx.coroutines.flow.FlowCollector

/** Pairs the user stats at the session date with that date, or null when there are no stats. */
class DailyWorshipStatsDateCollector(
  private val collector: FlowCollector<DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate?>,
  private val model: DailyWorshipViewModel
) : FlowCollector<DailyWorshipUserSessionAndRewardTransactionType> {
  override suspend fun emit(value: DailyWorshipUserSessionAndRewardTransactionType) {
    // Only the first component is used; the rest of the value is ignored here.
    val (session) = value
    // Missing stats emit null instead of skipping, and completeDate is the same sessionDate passed
    // to getUserStats.
    collector.emit(
      model.getUserStats(session.sessionDate)?.let {
        DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate(
          userStats = it,
          completeDailyWorshipDate = session.sessionDate,
        )
      }
    )
  }
}
