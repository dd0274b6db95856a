/*
 * Flips the shared paused flag on each call, so two calls restore the original value.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState

class TogglePaused(
    private val paused: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        paused.value = !paused.value
    }
}
