/*
 * Presents an upstream flow as a flow of string lists, with SpecialInlinedMap3Collector converting
 * each upstream value.
 */
package com.briralin.app.feature.hybrid.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap3<T>(val upstream: Flow<T>) : Flow<List<String>> {
  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(SpecialInlinedMap3Collector<T>(collector))
  }
}
