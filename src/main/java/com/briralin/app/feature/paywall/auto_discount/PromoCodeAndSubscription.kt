/*
 * Holds a promo code together with the subscription it matched in the view model.
 */
package com.briralin.app.feature.paywall.auto_discount

import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.domain.model.paywall.PromoCode

data class PromoCodeAndSubscription(
    val promoCode: PromoCode,
    val subscription: PaywallSubscription
)
