/*
 * Forwards a session-and-reward value to the downstream collector only when its session reports
 * complete, and silently drops every other value, so downstream sees completed sessions alone.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import com.briralin.model.modularized_daily_worship.isComplete
import kotlinx.coroutines.flow.FlowCollector

class CompletedTransactionCollector(
    private val downstream: FlowCollector<DailyWorshipUserSessionAndRewardTransactionType>,
) : FlowCollector<DailyWorshipUserSessionAndRewardTransactionType> {
    override suspend fun emit(value: DailyWorshipUserSessionAndRewardTransactionType) {
        if (value.session.isComplete()) downstream.emit(value)
    }
}
