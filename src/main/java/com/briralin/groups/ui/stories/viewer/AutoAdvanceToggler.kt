package com.briralin.groups.ui.stories.viewer

import android.view.ViewConfiguration
import kotlinx.coroutines.delay

/**
 * Coroutine that toggles auto advance after the long-press timeout has passed.
 */
internal class AutoAdvanceToggler(private val fragment: StoryViewerFragment) {
    suspend fun run() {
        // Cancelling this coroutine before the long-press timeout elapses skips the toggle.
        delay(ViewConfiguration.getLongPressTimeout().toLong())
        fragment.viewModel.toggleAutoAdvance()
    }
}
