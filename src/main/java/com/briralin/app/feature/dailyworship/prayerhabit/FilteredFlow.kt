/*
 * On each collection, collects the upstream flow through FilterCollector, so only true values
 * reach the collector.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilterCollector(collector))
    }
}
