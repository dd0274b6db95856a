/*
 * Turns a flow of arbitrary values into a Unit flow: each source value reaches the collector as
 * one Unit, through BibleAnnotationUnitCollectorB.
 */
package com.briralin.app.feature.bible.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BibleAnnotationUnitFlowB(private val source: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(BibleAnnotationUnitCollectorB(collector))
    }
}
