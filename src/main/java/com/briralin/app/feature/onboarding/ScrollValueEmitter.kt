/*
 * FlowCollector that passes each emitted Int straight to onValue on the collecting coroutine.
 */
package com.briralin.app.feature.onboarding

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollValueEmitter(
    private val onValue: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onValue(value)
    }
}
