/*
 * Each call flips the boolean state and then flags the inline DSL constraint set as known dirty.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ConstraintLayoutToggleAction(
    private val state: MutableState<Boolean>,
    private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
        dsl.knownDirty = true
    }
}
