package com.briralin.groups.ui.spaces

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Idle load statuses of the wrapped flow.
private class DelayUntilSpacesLoadedFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Each collection wraps the downstream collector, so only Idle values reach it.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        this.flow.collect(DelayUntilSpacesLoadedCollector(collector))
    }
}
