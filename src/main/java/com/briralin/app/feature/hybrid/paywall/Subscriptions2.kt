/*
 * Passes the subscription list unchanged to the view model's setDefaultSubscriptionIfNecessary and
 * adds no logic of its own.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription

private suspend fun HybridPaywallViewModel.subscriptionsSetDefaultSubscriptionIfNecessary(subscriptions: List<PaywallSubscription>): Unit {
  setDefaultSubscriptionIfNecessary(
    subscriptions
  )
}
