/*
 * Presents an upstream flow as a flow of PromoProduct lists, with SpecialInlinedMap2Collector
 * converting each upstream value before it reaches the collector.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PromoProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2<T>(val upstream: Flow<T>) : Flow<List<PromoProduct>> {
  override suspend fun collect(collector: FlowCollector<List<PromoProduct>>) {
    upstream.collect(SpecialInlinedMap2Collector<T>(collector))
  }
}
