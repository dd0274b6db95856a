package com.briralin.app.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps the items of an upstream flow to [Boolean] values for the associated [TodayViewModel].
 *
 * The mapping is delegated to a [FavoriteMapCollector], which wraps the downstream collector.
 */
class TodayViewModelMappedFlow(
    private val source: Flow<Any?>,
    private val model: TodayViewModel,
) : Flow<Boolean> {
  /**
   * Each collect call builds its own wrapper and starts a fresh collection of source, so every
   * collector gets a separate run.
   */
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Wrap the downstream collector so each upstream item is mapped before it is emitted
    val collectorForTodayViewModel = FavoriteMapCollector<Any?>(collector, model)
    // Start the source flow collection
    source.collect(collectorForTodayViewModel)
  }
}
