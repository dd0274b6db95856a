/*
 * Wraps a session flow so collecting it yields only complete sessions, by routing the source
 * through DailyWorshipSessionFilterCollector.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipSessionFilterFlow(
  private val source: Flow<DailyWorshipUserSession>
) : Flow<DailyWorshipUserSession> {

  override suspend fun collect(collector: FlowCollector<DailyWorshipUserSession>) {
    // Each collect re-collects the source.
    source.collect(DailyWorshipSessionFilterCollector(collector))
  }
}
