/*
 * Runs as a SideEffect that either stores or forwards a RawConstraintSet built from the scope's
 * container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val pendingSet: MutableState<RawConstraintSet?>,
    private val otherSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, each later set goes to the channel through trySend, which
        // does not suspend, and the states are left unchanged.
        if (pendingSet.value != null && otherSet.value != null) {
            channel.trySend(set)
            return
        }
        // Otherwise, including when only one state is set, both states receive this same set.
        pendingSet.value = set
        otherSet.value = pendingSet.value
    }
}
