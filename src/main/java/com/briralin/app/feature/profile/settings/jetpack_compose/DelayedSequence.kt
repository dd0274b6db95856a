/*
 * After a 2 second suspend, clears the loading flag and then sets ready and visible to true; a
 * cancellation during the delay changes none of them.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedSequence(
    private val loading: MutableState<Boolean>,
    private val ready: MutableState<Boolean>,
    private val visible: MutableState<Boolean>
){
    public suspend operator fun invoke(): Unit {
        delay(2000L)
        loading.value = false
        ready.value = true
        visible.value = true
    }
}
