package com.briralin.app.feature.home

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that emits the non-null daily worship info id of each upstream [DailyWorshipUserSession].
 *
 * Sessions without an id are skipped; the ids of all others are passed to the downstream collector.
 */
class TodayViewModelNotNullCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<DailyWorshipUserSession> {

  override suspend fun emit(value: DailyWorshipUserSession) {
      // Returning here drops the session, so downstream may see fewer items than upstream sent,
      // but never a null.
      val id = value.dailyWorshipInfoId ?: return
     collector.emit(id)
  }
}
