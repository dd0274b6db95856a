/*
 * Flips a boolean state and marks the inline constraint set as known dirty, both in a single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.briralin.app.feature.announcement.starting_announcement

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class ToggleAndMarkDirty(
  private val state: MutableState<Boolean>,
  private val dsl: ConstraintSetForInlineDsl,
) : () -> Unit {
  override fun invoke() {
    // Reading then writing the inverted value guarantees a real change, so readers are invalidated
    // whatever the state's prior value.
    state.value = !state.value
    dsl.knownDirty = true
  }
}
