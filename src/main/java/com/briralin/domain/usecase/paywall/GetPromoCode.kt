/*
 * Looks up a promo code through the paywall repository and returns the result unchanged, including
 * null, suspending until the repository answers.
 */
package com.briralin.domain.usecase.paywall

import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.repo.paywall.PaywallRepository
import com.briralin.model.paywall.Code

class GetPromoCode(private val paywallRepository: PaywallRepository) {
    suspend operator fun invoke(code: Code): PromoCode? {
        return paywallRepository.getPromoCode(code = code)
    }
}
