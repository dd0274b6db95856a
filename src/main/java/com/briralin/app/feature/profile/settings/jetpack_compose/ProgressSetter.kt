/*
 * Callback that writes each reported float into the shared progress state, with no clamping or
 * filtering.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState

class ProgressSetter(private val progress: MutableState<Float>): Function1<Float, Unit> {
    public override operator fun invoke(value: Float): Unit {
        progress.value = value
    }
}
