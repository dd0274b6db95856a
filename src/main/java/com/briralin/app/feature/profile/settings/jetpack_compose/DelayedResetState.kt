/*
 * Waits 9 seconds, then sets the visibility flag to false; if the coroutine is cancelled during
 * the wait, the flag is left unchanged.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetState(
    private val isVisible: MutableState<Boolean>
){
    public suspend operator fun invoke(): Unit {
        delay(9000L)
        isVisible.value = false
    }
}
