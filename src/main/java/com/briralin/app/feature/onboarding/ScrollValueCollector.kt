/*
 * Forwards each changed ScrollState offset to onValue; collectScrollValues suspends until its
 * calling coroutine is cancelled.
 */
package com.briralin.app.feature.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow

internal class ScrollValueCollector(
    private val scrollState: ScrollState,
    private val onValue: (Int) -> Unit,
) {
    suspend fun collectScrollValues() {
        snapshotFlow { scrollState.value }
            .collect(ScrollValueEmitter(onValue))
    }
}
