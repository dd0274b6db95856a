/*
 * Each call snapshots the scope's container into a new raw constraint set. While either state is
 * still null, the set is written to both states. Once both hold a value, each later set is sent to
 * the channel instead.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintLayoutSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val otherState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())
        if (state.value == null || otherState.value == null) {
            state.value = newSet
            otherState.value = state.value
        } else {
            // trySend never suspends; its result is ignored, so a set the channel cannot accept is
            // simply not delivered.
            channel.trySend(newSet)
        }
    }
}
