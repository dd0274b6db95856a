/*
 * Wraps a source flow of ID collections; each collect call collects the source through a
 * SpecialFilterCollector, so the caller's collector never receives an empty collection.
 */
package com.briralin.app.feature.hybrid.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterFlow(private val source: Flow<Collection<String>>) : Flow<Collection<String>> {

	suspend override fun collect(collector: FlowCollector<Collection<String>>) {
		source.collect(SpecialFilterCollector(collector))
	}
}
