/*
 * Wraps a source flow so that collecting it yields true for each AutoApplyPromoCodeResult.Applied
 * item and false for any other value.
 */
package com.briralin.app.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TodayFragmentAutoShowPromoFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return this.source.collect(
            collector = TodayFragmentAutoShowPromoCollector<Any?>(
                collector = collector
            )
        )
    }
}
