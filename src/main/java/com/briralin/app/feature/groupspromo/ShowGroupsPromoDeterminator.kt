/*
 * Decides whether the daily-worship-complete groups promo may be shown, and records when it was
 * shown. shouldShowGroupsPromo returns false while the groups master switch flag is off. Otherwise
 * it returns true when no last-viewed date is stored, or when the day count since that date has
 * reached the limit. Calling onShowGroupsPromo when the promo appears stores the current time, and
 * that restarts the wait.
 */
package com.briralin.app.feature.groupspromo

import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

class ShowGroupsPromoDeterminator(
    private val dateTimeService: DateTimeService,
    private val storageManager: StorageManager,
) {
    companion object {
        private const val GROUPS_PROMO_LAST_VIEWED_DAYS_LIMIT = 3
    }

    /**
     * Only the dates are compared, so the time of day of the stored view does not matter.
     */
    private fun shouldShowGroupsPromoBasedOnLastViewed(): Boolean {
        val lastGroupsPromoDailyWorshipCompleteViewedDate =
            storageManager.getLastGroupsPromoDailyWorshipCompleteViewedDate()
                ?: return true

        val numberOfDaysSinceLastViewed = dateTimeService.run {
            determineNumberOfDaysBetween(
                lastGroupsPromoDailyWorshipCompleteViewedDate.toLocalDate(),
                now().toLocalDate()
            ).toInt()
        }

        // For example, a day count of 2 keeps the promo hidden, while 3 or more lets it show
        // again.
        return numberOfDaysSinceLastViewed >= GROUPS_PROMO_LAST_VIEWED_DAYS_LIMIT
    }

    fun onShowGroupsPromo() {
        storageManager.setLastGroupsPromoDailyWorshipCompleteViewedDate(dateTimeService.now())
    }

    fun shouldShowGroupsPromo(): Boolean {
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) {
            return false
        }

        return shouldShowGroupsPromoBasedOnLastViewed()
    }
}
