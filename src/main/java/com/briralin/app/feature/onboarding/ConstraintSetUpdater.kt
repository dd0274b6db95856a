/*
 * Each call takes a RawConstraintSet built from the layout scope's cloned container object and
 * either seeds both state holders with it or queues it on the channel.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val setState: MutableState<RawConstraintSet?>,
    private val copyState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val cs = RawConstraintSet(scope.containerObject.clone())
        val existing = setState.value
        // The first set is stored directly; later ones are sent through the channel.
        if (existing == null || copyState.value == null) {
            setState.value = cs
            // Reading setState back means copyState holds the same instance that was just stored.
            copyState.value = setState.value
        } else {
            // trySend never suspends, so this works from a plain non-suspending callback.
            channel.trySend(cs)
        }
    }
}
