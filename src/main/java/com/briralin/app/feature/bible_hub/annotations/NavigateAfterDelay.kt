/*
 * Suspends for 200 ms, then runs the callback; if the coroutine is cancelled during the pause, the
 * callback never runs.
 */
package com.briralin.app.feature.bible_hub.annotations

import kotlinx.coroutines.delay

suspend fun navigateAfterDelay(
    onNavigate: () -> Unit
) {
    delay(200)
    onNavigate()
}
