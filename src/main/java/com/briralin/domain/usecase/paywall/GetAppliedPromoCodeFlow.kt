/*
 * Returns the repository's appliedPromoCode flow as it is; its values may be null, and nothing is
 * filtered or mapped here.
 */
package com.briralin.domain.usecase.paywall

import com.briralin.domain.model.paywall.PromoCode
import com.briralin.domain.repo.paywall.PaywallRepository
import kotlinx.coroutines.flow.Flow

class GetAppliedPromoCodeFlow(private val paywallRepository: PaywallRepository) {
    operator fun invoke(): Flow<PromoCode?> {
        return paywallRepository.appliedPromoCode
    }
}
