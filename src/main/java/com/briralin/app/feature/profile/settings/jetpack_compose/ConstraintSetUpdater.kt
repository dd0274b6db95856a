/*
 * Snapshots the ConstraintLayout scope's constraints into a RawConstraintSet each time it is
 * invoked. The first snapshot seeds both the previous and the current state holders, and every
 * later one is offered to the channel for whoever collects it.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val previousSet: MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val currentSet : MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val constraintSetChannel: Channel<androidx.constraintlayout.compose.RawConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        // The container is cloned so the stored or sent set is a separate object from the scope's
        // live container.
        val containerObject =
            androidx.constraintlayout.compose.RawConstraintSet(scope.containerObject.clone())
        // The first set fills both states; later sets go through the channel
        if(previousSet.value == null || currentSet.value == null){
            previousSet.value = containerObject
            currentSet.value = previousSet.value
        } else {
            // trySend never suspends; if the channel is full or closed, this set is dropped and
            // the result is not checked.
            constraintSetChannel.trySend(containerObject)
        }
    }
}
