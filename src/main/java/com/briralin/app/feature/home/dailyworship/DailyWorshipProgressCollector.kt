/*
 * Maps each user session to the percentage of its habit statuses that are required items already
 * completed, and passes null through when there is no session.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.requiredCompletedDailyWorshipItemIds
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipProgressCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<DailyWorshipUserSession?> {
    override suspend fun emit(value: DailyWorshipUserSession?) {
        // The count is multiplied by 100 before the float division and toInt truncates, so 2 of 3
        // statuses gives 200 / 3 = 66.67, which is emitted as 66.
        collector.emit(
            value?.let { userSession ->
                // Percentage of required items completed out of all habit statuses
                ((userSession.requiredCompletedDailyWorshipItemIds.size * 100).toFloat() / userSession.habitStatuses.size).toInt()
            }
        )
    }
}
