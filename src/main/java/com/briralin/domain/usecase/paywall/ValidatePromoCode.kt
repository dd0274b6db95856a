/*
 * Validates a promo code through the paywall repository; unlike GetPromoCode, the result type is
 * non-null, so a PromoCode always comes back.
 */
package com.briralin.domain.usecase.paywall

import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.repo.paywall.PaywallRepository
import com.briralin.model.paywall.Code

class ValidatePromoCode(private val paywallRepository: PaywallRepository) {
    suspend operator fun invoke(code: Code): PromoCode {
        return paywallRepository.validatePromoCode(code = code)
    }
}
