/*
 * Decides whether the public groups promo may be shown, in the same way as the general groups
 * promo determinator but with its own stored date. shouldShow checks three things in order: the
 * master switch flag, then whether the user is already in public groups, then the day count since
 * the last view. onShowGroupsPromo stores the current time to restart the wait.
 */
package com.briralin.app.feature.groupspromo.publicgroups

import androidx.annotation.VisibleForTesting
import com.briralin.core.experiment.feature_flags.GroupsMasterSwitchFeatureFlag
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService

class ShowPublicGroupsPromoDeterminator(
    private val dateTimeService: DateTimeService,
    private val storageManager: StorageManager,
) {
    companion object {
        @VisibleForTesting
        const val PROMO_LAST_VIEWED_DAYS_LIMIT = 3
    }

    private fun shouldShowBasedOnLastViewed(): Boolean {
        val lastPublicGroupsPromoDailyWorshipCompleteViewedDate =
            storageManager.getLastPublicGroupsPromoDailyWorshipCompleteViewedDate()
                ?: return true

        val numberOfDaysSinceLastViewed = dateTimeService.run {
            determineNumberOfDaysBetween(
                lastPublicGroupsPromoDailyWorshipCompleteViewedDate.toLocalDate(),
                now().toLocalDate()
            ).toInt()
        }

        return numberOfDaysSinceLastViewed >= PROMO_LAST_VIEWED_DAYS_LIMIT
    }

    fun onShowGroupsPromo() {
        // This writes a different stored date from the general groups promo, so the two waits do
        // not affect each other.
        storageManager.setLastPublicGroupsPromoDailyWorshipCompleteViewedDate(dateTimeService.now())
    }

    fun shouldShow(): Boolean {
        if (!GroupsMasterSwitchFeatureFlag.isEnabled()) {
            return false
        }
        // Users already in public groups never see the promo, whatever the stored date is.
        if (storageManager.getIsInPublicGroups()) {
            return false
        }

        return shouldShowBasedOnLastViewed()
    }
}
