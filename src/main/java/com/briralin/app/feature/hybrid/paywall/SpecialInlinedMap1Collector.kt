package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each upstream value as a collection of product ids and hands it to [SpecialMapCollector],
 * which queries those products and emits them as subscriptions.
 */
class SpecialInlinedMap1Collector<T>(
  val downstream: FlowCollector<List<PaywallSubscription>>,
  val viewModel: HybridPaywallViewModel,
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(`value`: T) {
    SpecialMapCollector(downstream, viewModel).emit(`value` as Collection<String>)
  }
}
