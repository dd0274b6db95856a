/*
 * Wraps a session-and-reward-type flow so collecting it yields stats paired with the session date,
 * or null, per item.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipStatsDateFlow(
  private val source: Flow<DailyWorshipUserSessionAndRewardTransactionType>,
  private val model: DailyWorshipViewModel
) : Flow<DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate?> {

  override suspend fun collect(
    collector: FlowCollector<DailyWorshipViewModel.UserStatsAndCompleteDailyWorshipDate?>
  ) {
    // Only the session part of each item is read, and its reward type is ignored.
    source.collect(DailyWorshipStatsDateCollector(collector, model))
  }
}
