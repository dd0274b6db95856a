/*
 * Flips the expanded flag and always sets visible to false, so each call hides the element
 * whatever the new expanded value is.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState

class ToggleExpandedAndHide(
    private val expanded: MutableState<Boolean>,
    private val visible: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        expanded.value = !expanded.value
        visible.value = false
    }
}
