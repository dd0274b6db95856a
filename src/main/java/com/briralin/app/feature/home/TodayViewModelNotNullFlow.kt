package com.briralin.app.feature.home

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps an upstream flow of [DailyWorshipUserSession] items to their daily worship info ids,
 * emitting only the non-null ones.
 */
class TodayViewModelNotNullFlow(
    private val source: Flow<DailyWorshipUserSession>,
) : Flow<String> {
  /**
   * Items reach the downstream collector only through the wrapper, so a session with a null id
   * causes no emission.
   */
  override suspend fun collect(collector: FlowCollector<String>) {
    // Wrap the downstream collector so null ids are skipped
    val collectorForTodayViewModel = TodayViewModelNotNullCollector(collector)
    // Start the source flow collection
    source.collect(collectorForTodayViewModel)
  }
}
