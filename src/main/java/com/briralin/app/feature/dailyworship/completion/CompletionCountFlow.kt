/*
 * Wraps an Int flow so that each collection passes the upstream values through a
 * CompletionCountCollector before they reach the downstream collector.
 */
package com.briralin.app.feature.dailyworship.completion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompletionCountFlow(private val flow: Flow<Int>): Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            CompletionCountCollector(
                collector
            )
        )
    }
}
