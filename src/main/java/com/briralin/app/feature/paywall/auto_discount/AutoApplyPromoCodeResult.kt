/*
 * Outcomes of auto-applying a promo code: the validated code, not eligible, or the caught
 * validation failure.
 */
package com.briralin.app.feature.paywall.auto_discount

import com.briralin.domain.model.paywall.PromoCode

sealed interface AutoApplyPromoCodeResult {
    data class Applied(val promoCode: PromoCode) : AutoApplyPromoCodeResult
    data object Ineligible : AutoApplyPromoCodeResult
    data class Error(val error: Throwable) : AutoApplyPromoCodeResult
}
