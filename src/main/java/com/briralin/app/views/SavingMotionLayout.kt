/*
 * Saves and restores a MotionLayout's transition by wrapping the parent's saved state in a
 * SaveState that holds the start and end constraint-set IDs and a position. On restore, the parent
 * state is unwrapped first. The transition is set before progress, because progress applies to the
 * current transition.
 */
package com.briralin.app.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.parcelize.Parcelize

open class SavingMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MotionLayout(context, attrs) {
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state object is ignored, including the parent's.
        if (state !is SaveState) return
        super.onRestoreInstanceState(state.superParcel)
        this.setTransition(state.startState, state.endState)
        this.progress = state.progress
    }

    override fun onSaveInstanceState(): Parcelable {
        return SaveState(
            superParcel = super.onSaveInstanceState(),
            startState = startState,
            endState = endState,
            progress = this.targetPosition
        )
    }

    @Parcelize
    class SaveState(
        val superParcel: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable
}
