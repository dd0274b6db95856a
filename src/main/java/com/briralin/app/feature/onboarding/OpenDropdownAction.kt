/*
 * No-argument callback that opens the dropdown by writing true to the shared flag.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.runtime.MutableState

class OpenDropdownAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setDropdownExpanded(state, true)
    }
}
