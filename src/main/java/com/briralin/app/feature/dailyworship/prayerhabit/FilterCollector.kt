/*
 * Forwards each true value to the wrapped collector and drops every false one.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            collector.emit(value)
    }
}
