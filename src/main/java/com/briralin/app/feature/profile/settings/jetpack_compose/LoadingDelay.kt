/*
 * Waits 1800 ms, then turns the loading flag off and the done flag on.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LoadingDelay(
	private val loading: MutableState<Boolean>,
	private val done: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Cancellation during the delay throws, leaving both flags unchanged.
		delay(1800)
		loading.value = false
		done.value = true
	}
}
