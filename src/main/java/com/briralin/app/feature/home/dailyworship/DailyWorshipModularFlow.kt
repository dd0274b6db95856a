/*
 * Wraps a time flow so each emitted time yields one worship lookup result, possibly null.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

class DailyWorshipModularFlow(
  private val source: Flow<OffsetDateTime>,
  private val model: DailyWorshipViewModel
) : Flow<ModularDailyWorship?> {

  override suspend fun collect(collector: FlowCollector<ModularDailyWorship?>) {
    // Each collect call re-collects the source, so lookups run again for every collector.
    source.collect(DailyWorshipModularCollector(collector, model))
  }
}
