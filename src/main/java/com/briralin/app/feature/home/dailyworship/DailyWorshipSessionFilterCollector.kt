/*
 * Forwards each upstream session to the downstream collector only if isComplete holds, keeping
 * order and leaving values unchanged.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.isComplete
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the sessions that are complete. */
class DailyWorshipSessionFilterCollector(
  private val collector: FlowCollector<DailyWorshipUserSession>
) : FlowCollector<DailyWorshipUserSession> {
  override suspend fun emit(value: DailyWorshipUserSession) {
    // Rejected sessions are dropped silently, so downstream may receive nothing.
    if (value.isComplete()) {
      collector.emit(value)
    }
  }
}
