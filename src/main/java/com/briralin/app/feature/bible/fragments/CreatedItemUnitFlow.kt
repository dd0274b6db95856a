/*
 * Maps every value of the source flow to Unit by collecting it through CreatedItemUnitCollector.
 */
package com.briralin.app.feature.bible.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CreatedItemUnitFlow(private val source: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(CreatedItemUnitCollector(collector))
    }
}
