/*
 * Callback that shows the picker by writing true to its shared visibility state.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableState

class OpenPickerAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setPickerVisible(state, true)
    }
}
