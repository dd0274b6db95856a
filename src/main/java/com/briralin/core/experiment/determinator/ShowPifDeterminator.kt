/*
 * Decides whether PIF home, its badge and the PIF screen should show, using account type and
 * non-paying status from PaywallManager and seen markers from StorageManager.
 */
package com.briralin.core.experiment.determinator

import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager

class ShowPifDeterminator(
    private val paywallManager: PaywallManager,
    private val storageManager: StorageManager,
) {
    fun shouldShowPifHome() =
        paywallManager.isPifAccountType()

    private fun isNonPayingPifUser() = paywallManager.isPifNonPaying()

    fun shouldShowPifHomeBadge(): Boolean {
        val hasSeenPifNonPayingHome = storageManager.hasSeenPifNonPayingHome
        return isNonPayingPifUser() && !hasSeenPifNonPayingHome
    }

    /**
     * A null last-viewed date counts as never viewed, so once any date is stored this stays false.
     */
    fun shouldShowPifScreen(): Boolean {
        val neverViewed = storageManager.getLastPifViewedDate() == null
        return isNonPayingPifUser() && neverViewed
    }
}
