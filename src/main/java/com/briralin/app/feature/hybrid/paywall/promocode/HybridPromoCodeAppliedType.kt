/*
 * Carries an applied promo code, tagged by subtype as Existing or New so callers can branch on the
 * case.
 */
package com.briralin.app.feature.hybrid.paywall.promocode

sealed class HybridPromoCodeAppliedType(open val promoCode: String) {
    data class Existing(override val promoCode: String) : HybridPromoCodeAppliedType(promoCode = promoCode)
    data class New(override val promoCode: String) : HybridPromoCodeAppliedType(promoCode = promoCode)
}
