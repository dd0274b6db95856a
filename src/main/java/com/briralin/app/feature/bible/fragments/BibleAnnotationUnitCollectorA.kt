/*
 * Wraps a Unit collector so that it accepts any value, including null, and forwards Unit in its
 * place.
 */
package com.briralin.app.feature.bible.fragments

import kotlinx.coroutines.flow.FlowCollector

class BibleAnnotationUnitCollectorA(private val collector: FlowCollector<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(Unit)
    }
}
