/*
 * Decorates a downstream collector and forwards each incoming collection to it unchanged, but only
 * when it holds at least one element.
 */
package com.briralin.app.feature.hybrid.paywall

import kotlinx.coroutines.flow.FlowCollector

/**
 * SpecialFilterCollector ensures we only handle non-empty collections.
 */
internal class SpecialFilterCollector(private val collector: FlowCollector<Collection<String>>) : FlowCollector<Collection<String>> {

	suspend override fun emit(value: Collection<String>) {
		// Empty values are discarded silently, and collection of the source goes on.
		if (value.isNotEmpty()) {
			collector.emit(value)
		}
	}
}
