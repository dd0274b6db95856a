/*
 * Discounts subscriptions the same way as subscriptions() but skips the productIds filter and the
 * removal of used discounts, so every input subscription comes back in order.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.PromoProduct

private suspend fun HybridPaywallViewModel.subscriptionsIncludingUsedDiscounts(
  subscriptions: List<PaywallSubscription>,
  promoCode: PromoCode?,
): List<PaywallSubscription> = subscriptions
    .map { subscription ->
      val discount: PromoProduct? = promoCode?.products?.find { it.productId == subscription.id}
      // The first promo product with a matching id wins, and a null promo code changes nothing.
      if (discount != null) {
        subscription.copy(
          discount = discount.discountPercentage.toLong()
        )
      } else {
        subscription
      }
    }
