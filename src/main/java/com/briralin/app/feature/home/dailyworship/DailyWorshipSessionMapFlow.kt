/*
 * Wraps a nullable worship flow so collecting it yields one current user session, or null, per
 * worship.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipSessionMapFlow(
  private val source: Flow<ModularDailyWorship?>,
  private val model: DailyWorshipViewModel
) : Flow<DailyWorshipUserSession?> {

  override suspend fun collect(collector: FlowCollector<DailyWorshipUserSession?>) {
    // The model's dateTimeService is read on each emit, not fixed at construction.
    source.collect(DailyWorshipSessionMapCollector(collector, model))
  }
}
