/*
 * Removing used discounts comes last, so isDiscountThatHasBeenUsed sees the promo discount just
 * applied. For example, productIds [B, C] and a promo at 20 for C turn [A, B, C] into [B, C with
 * discount 20] before that check.
 */
package com.briralin.app.feature.hybrid.paywall

import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.model.paywall.PromoProduct
import com.briralin.domain.model.paywall.isDiscountThatHasBeenUsed

// Keeps the offered products, applies the promo discount to them and drops discounts already used.
private suspend fun HybridPaywallViewModel.subscriptions(
  subscriptions: List<PaywallSubscription>,
  promoCode: PromoCode?,
  productIds: List<String>,
): List<PaywallSubscription> = subscriptions.filter { productIds.contains(it.id) }
    .map { subscription ->
      val discount: PromoProduct? = promoCode?.products?.find { it.productId == subscription.id}
      // The first promo product with a matching id wins, and a null promo code or no match leaves
      // the subscription as it is.
      if (discount != null) {
        subscription.copy(
          discount = discount.discountPercentage.toLong()
        )
      } else {
        subscription
      }
    }
    .filter { !it.isDiscountThatHasBeenUsed }
