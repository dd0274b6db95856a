package com.briralin.app

import com.briralin.core_ui.navigation.TabChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on every event whose destination is not 0 (events without a destination included)
class BriralinActivityViewModelSpecialFilter1(private val upstream: Flow<TabChangeEvent>) : Flow<TabChangeEvent> {
    /**
     * Each collect starts its own upstream collection; events with destination 0 are dropped and
     * the rest keep their order.
     */
    override suspend fun collect(downstream: FlowCollector<TabChangeEvent>) { upstream.collect(object : FlowCollector<TabChangeEvent> { override suspend fun emit(value: TabChangeEvent) { if (value.toDestination != 0) { downstream.emit(value) } } }) }
}
