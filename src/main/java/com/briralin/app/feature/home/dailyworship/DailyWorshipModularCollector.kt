/*
 * Turns each upstream time into one view-model lookup and forwards that result downstream.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import kotlinx.coroutines.flow.FlowCollector
import java.time.OffsetDateTime

/** Loads the modular daily worship for each emitted time. */
class DailyWorshipModularCollector(
  private val collector: FlowCollector<ModularDailyWorship?>,
  private val model: DailyWorshipViewModel
) : FlowCollector<OffsetDateTime> {
  override suspend fun emit(value: OffsetDateTime) {
    // Nulls are forwarded as well, so downstream gets exactly one value per time.
    collector.emit(model.getModularDailyWorship(value))
  }
}
