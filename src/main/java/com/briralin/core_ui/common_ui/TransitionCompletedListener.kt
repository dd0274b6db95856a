/*
 * Adapts MotionLayout.TransitionListener to lambdas: completion always forwards the reached state
 * id, progress updates are forwarded only when a change callback was given, and start and trigger
 * events are ignored.
 */
package com.briralin.core_ui.common_ui

import androidx.constraintlayout.motion.widget.MotionLayout

class TransitionCompletedListener(
    private val onTransitionDone: (Int) -> Unit,
    private val onTransitionChanged: ((Int, Int, Float) -> Unit)? = null
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // no-op.
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // Passes the start and end state ids with progress from 0 to 1.
        onTransitionChanged?.invoke(startId, endId, progress)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onTransitionDone(currentId)
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        // no-op.
    }

}
