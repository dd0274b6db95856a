/*
 * Validates purchase data with the paywall repository and returns the PurchaseData it produces,
 * suspending while the repository works; no mapping happens here.
 */
package com.briralin.domain.usecase.paywall

import com.briralin.domain.model.paywall.PurchaseData
import com.briralin.domain.model.paywall.ValidatePurchaseData
import com.briralin.domain.repo.paywall.PaywallRepository

class ValidatePurchase(private val paywallRepository: PaywallRepository) {
    suspend operator fun invoke(purchase: ValidatePurchaseData): PurchaseData {
        return paywallRepository.validatePurchase(purchase)
    }
}
