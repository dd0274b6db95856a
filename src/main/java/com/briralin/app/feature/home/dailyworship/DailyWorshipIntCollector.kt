/*
 * Forwards each nullable Int downstream as a non-null Int, with null becoming 0.
 */
package com.briralin.app.feature.home.dailyworship

import kotlinx.coroutines.flow.FlowCollector

class DailyWorshipIntCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(
            value ?: 0
        )
    }
}
