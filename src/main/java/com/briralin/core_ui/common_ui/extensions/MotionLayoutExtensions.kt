/*
 * Changes one child view's margins, visibility or vertical bias in every constraint set of a
 * MotionLayout, so the change holds in each state. Each helper edits the set for every id and
 * applies it back to the layout at once. Ids whose set is null are skipped.
 */
package com.briralin.core_ui.common_ui.extensions

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet

fun MotionLayout.setChildViewMargins(
        childViewId: Int,
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
) = constraintSetIds.forEach {
    val constraintSet = getConstraintSet(it)
    constraintSet?.apply {
        // A null argument leaves that side's margin as it was in each set.
        start?.let { setMargin(childViewId, ConstraintSet.START, start) }
        top?.let { setMargin(childViewId, ConstraintSet.TOP, top) }
        end?.let { setMargin(childViewId, ConstraintSet.END, end) }
        bottom?.let { setMargin(childViewId, ConstraintSet.BOTTOM, bottom) }
        // applyTo runs once per set, so the layout ends up with the constraints of the last set in
        // constraintSetIds.
        applyTo(this@setChildViewMargins)
    }
}

fun MotionLayout.setChildViewVisibility(childViewId: Int, visibility: Int) =
        constraintSetIds.forEach {
            val constraintSet = getConstraintSet(it)
            constraintSet?.apply {
                setVisibility(childViewId, visibility)
                applyTo(this@setChildViewVisibility)
            }
        }

fun MotionLayout.updateChildViewVerticalBias(childViewId: Int, verticalBias: Float) =
        constraintSetIds.forEach {
            val constraintSet = getConstraintSet(it)
            constraintSet?.let {
                it.setVerticalBias(childViewId, verticalBias)
                // this is the MotionLayout receiver, because let binds the set to it rather than
                // to this.
                it.applyTo(this)
            }
        }
