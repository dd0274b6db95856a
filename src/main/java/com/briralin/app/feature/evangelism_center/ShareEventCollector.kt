/*
 * Collects share keys and, one second after each key arrives, increments that key's share count,
 * handling keys one at a time.
 */
package com.briralin.app.feature.evangelism_center

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ShareEventCollector(
    private val model: EvangelismCenterViewModel,
) : FlowCollector<String> {
    override suspend fun emit(key: String) {
        delay(1_000)
        model.incrementShareCount(key)
    }
}
