/*
 * Turns each emitted collection of IDs into one list of paywall subscriptions by querying the
 * billing client and mapping each returned product, then sends that list downstream.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.app.data.mapper.toPaywallSubscription
import com.briralin.domain.model.paywall.PaywallSubscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * SpecialMapCollector transforms a collection of subscription IDs
 * into PaywallSubscriptions for each product found.
 */
internal class SpecialMapCollector(private val collector: FlowCollector<List<PaywallSubscription>>, private val model: HybridPaywallViewModel) : FlowCollector<Collection<String>> {

	suspend override fun emit(value: Collection<String>) {
		// Suspends until the billing query returns; the IDs go to the query as received.
		val queried = model.billingLifecycleClient.queryProductsDetailsAsync(value)
		// Unlike resolveProductDetails, no monthly ID is passed, and products mapped to null are
		// left out, so the list can be shorter than the query result.
		val mapped = queried.mapNotNull { prod ->
			prod.toPaywallSubscription(null)
		}
		// One list is emitted per incoming collection, even when it ends up empty.
		collector.emit(mapped)
	}
}
