/*
 * Wraps an upstream flow so that each collection passes through CompletedTransactionCollector.
 * Collectors get only values whose session is complete, and every collect call collects the
 * upstream again.
 */
package com.briralin.app.feature.home.dailyworship

import com.briralin.model.modularized_daily_worship.DailyWorshipUserSessionAndRewardTransactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletedTransactionFlow(
    private val upstream: Flow<DailyWorshipUserSessionAndRewardTransactionType>,
) : Flow<DailyWorshipUserSessionAndRewardTransactionType> {
    override suspend fun collect(collector: FlowCollector<DailyWorshipUserSessionAndRewardTransactionType>) {
        upstream.collect(CompletedTransactionCollector(collector))
    }
}
