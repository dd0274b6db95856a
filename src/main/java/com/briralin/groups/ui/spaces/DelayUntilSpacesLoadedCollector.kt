/*
 * Wraps a downstream collector and forwards only values that are Idle load statuses, dropping
 * every other value.
 */
package com.briralin.groups.ui.spaces

import kotlinx.coroutines.flow.FlowCollector

internal class DelayUntilSpacesLoadedCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SpacesViewModel.LoadSpacesStatus.Idle) {
            this.collector.emit(value)
        }
    }
}
