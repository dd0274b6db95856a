package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import kotlinx.coroutines.flow.FlowCollector

/** Maps a worship to its current user session, or null when there is no worship. */
class DailyWorshipSessionMapCollector(
  private val collector: FlowCollector<DailyWorshipUserSession?>,
  private val model: DailyWorshipViewModel,
) : FlowCollector<ModularDailyWorship?> {

  override suspend fun emit(value: ModularDailyWorship?) {
    // A null worship maps to null instead of being skipped, so every input yields one emission.
    collector.emit(
      value?.let {
        // The companion resolves the session with the model's dateTimeService.
        DailyWorshipViewModel.getCurrentDailyWorshipUserSession(it, model.dateTimeService)
      }
    )
  }
}
