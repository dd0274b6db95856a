package com.briralin.domain.usecase.paywall

import com.briralin.domain.repo.paywall.PaywallRepository

/**
 * Reads and consumes the stored flag telling whether the pending purchase is an upgrade.
 */
class PendingPurchaseUpgradeState(
    private val paywallRepository: PaywallRepository,
) {
    /**
     * Reads, then resets to false, so a second call returns false until setIsUpgrade(true) runs
     * again.
     */
    fun getAndClearIsUpgrade(): Boolean {
        return paywallRepository.pendingPurchaseIsUpgrade.also {
            paywallRepository.pendingPurchaseIsUpgrade = false
        }
    }

    fun setIsUpgrade(isUpgrade: Boolean) {
        paywallRepository.pendingPurchaseIsUpgrade = isUpgrade
    }
}
