package com.briralin.app.feature.home.dailyworship

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each upstream value mapped to an Int through DailyWorshipIntCollector.
internal class DailyWorshipIntFlow(
  private val upstream: Flow<Int?>
) : Flow<Int> {
  /**
   * Upstream runs inside this collect call, so its exceptions and cancellation reach the caller
   * directly.
   */
  override suspend fun collect(collector: FlowCollector<Int>) = upstream
    .collect(DailyWorshipIntCollector(collector))
}
