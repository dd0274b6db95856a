/*
 * Exposes an upstream flow as a flow of PaywallSubscription lists, converting each value through a
 * SpecialInlinedMap1Collector built with the view model.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap1<T>(val upstream: Flow<T>, val viewModel: HybridPaywallViewModel) :
  Flow<List<PaywallSubscription>> {
  override suspend fun collect(collector: FlowCollector<List<PaywallSubscription>>) {
    // Every collect call starts a new upstream collection, so nothing is shared between
    // collectors.
    upstream.collect(SpecialInlinedMap1Collector<T>(collector, viewModel))
  }
}
