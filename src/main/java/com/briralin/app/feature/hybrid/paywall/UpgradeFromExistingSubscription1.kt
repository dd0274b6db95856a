/*
 * Finds the first subscription, in list order, whose id is one of a Play Billing purchase's
 * products.
 */
package com.briralin.app.feature.hybrid.paywall

import com.android.billingclient.api.Purchase
import com.briralin.domain.model.paywall.PaywallSubscription

private suspend fun HybridPaywallViewModel.upgradeFromExistingSubscription(purchase: Purchase?,
        subscriptions: List<PaywallSubscription>,
        ): PaywallSubscription? {
	// Returns null when there is no purchase or token, before any search.
	if (purchase == null || purchase.purchaseToken == null) return null
	// Returns null if no subscription matches.
	return subscriptions.find { purchase.products.contains(it.id) }
}
