/*
 * Wraps a Flow of user sessions so that each downstream collector receives completion percentages
 * from DailyWorshipProgressCollector, or null when a session is null.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipProgressFlow(
    private val flow: Flow<DailyWorshipUserSession?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(
            DailyWorshipProgressCollector(collector)
        )
    }
}
