/*
 * Publishes a copy of the scope's current constraints after composition. The first time, it stores
 * the copy directly in the shared states; afterwards, it sends the copy through the channel.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class EvangelismCenterLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val setState: MutableState<Any?>,
    private val lastSetState: MutableState<Any?>,
    private val channel: Channel<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Cloning keeps the published set separate from the scope's container, which reset clears
        // on later passes.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        val setSnapshot = setState.value
        val cachedSnapshot = lastSetState.value
        // If either holder is still null, the copy is written straight into both states.
        if (setSnapshot == null || cachedSnapshot == null) {
            setState.value = constraintSet
            lastSetState.value = setState.value
        } else {
            // trySend does not suspend, so the effect returns at once.
            channel.trySend(constraintSet)
        }
    }
}
