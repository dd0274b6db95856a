package com.briralin.domain.model.paywall

/**
 * The price charged first: the introductory price when it has an amount, otherwise the regular price.
 */
val PaywallSubscription.initialPrice: String
    get() = if (introductoryPriceAmount > 0) introductoryPrice else price

/**
 * @return `true` if any of the subscriptions' ids is among the promo code's product ids, `false` otherwise or when there is no promo code.
 */
fun List<PaywallSubscription>.hasSubscriptionForPromoCode(promoCode: PromoCode?): Boolean =
    promoCode != null && map { it.id }.isNotEmpty() && map { it.id }.any {
        // Ids must match exactly.
        promoCode.productIds.contains(it)
    }

/**
 * With a discount set, a null introductoryPricePeriod means the discount was already used. No
 * discount always gives false.
 */
val PaywallSubscription.isDiscountThatHasBeenUsed: Boolean
    get() = if (discount != null) introductoryPricePeriod == null else false
