/*
 * Decides whether the retail promo should appear, based on a stored last-viewed date and a
 * seven-day gap.
 */
package com.briralin.app.feature.retail

import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

class ShowRetailPromoDeterminator(
    private val dateTimeService: DateTimeService,
    private val storageManager: StorageManager
) {
    fun shouldShowRetailPromo(): Boolean {
        val lastRetailPromoViewedDate = storageManager.lastRetailPromoViewedDate
        val today = dateTimeService.now()

        // The first call, with no stored date, records today and returns true.
        if (lastRetailPromoViewedDate == null) {
            storageManager.lastRetailPromoViewedDate = today
            return true
        }

        val numberOfDaysSinceLastRetailPromoView = dateTimeService.determineNumberOfDaysBetween(
            lastRetailPromoViewedDate.toLocalDate(),
            today.toLocalDate()
        ).toInt()

        // If the promo was stored on day 1, then day 8 gives 7 and shows it, while day 7 gives 6
        // and hides it. Later calls never update the stored date.
        return numberOfDaysSinceLastRetailPromoView >= FREQUENCY_IN_DAYS_RETAIL_PROMO
    }

    companion object {
        const val FREQUENCY_IN_DAYS_RETAIL_PROMO = 7
    }
}
