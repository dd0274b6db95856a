/*
 * A click action that flips the boolean state and then flags the constraint set as known dirty.
 * Each invoke toggles the value, so two calls restore it.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleDirtyAction(val onClickState: MutableState<Boolean>,val constraintSet: ConstraintSetForInlineDsl):
    () -> Unit {
    override fun invoke() {
        onClickState.value = !onClickState.value
        constraintSet.setKnownDirty(true)
    }
}
