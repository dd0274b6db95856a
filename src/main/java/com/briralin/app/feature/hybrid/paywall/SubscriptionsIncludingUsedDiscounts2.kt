/*
 * Passes the given subscription list straight to setDefaultSubscriptionIfNecessary on the view
 * model and adds nothing.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription

private suspend fun HybridPaywallViewModel.subscriptionsIncludingUsedDiscountsSetDefaultSubscriptionIfNecessary(subscriptions: List<PaywallSubscription>
        ): Unit {
  setDefaultSubscriptionIfNecessary(
    subscriptions
  )
}
