/*
 * Logs a passage-start analytics event each time the view returns to STARTED, then records that a
 * passage has been opened.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.briralin.model.dailyworship.Passage
import kotlinx.coroutines.launch

/**
 * Sends the passage start event each time the view lifecycle reaches STARTED.
 */
internal fun PassageReadingFragment.onStartLogEvent(passage: Passage) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            dailyWorshipAnalyticsInteractor.sendPassageStart(
                id = passage.id,
                name = passage.name,
                actionType = "read",
                appSection = args.appSection,
            )
            // The flag is cleared only after the event is sent, so it still reads true while the
            // very first start event is logged.
            internalStorageManager.isFirstPassageEver = false
        }
    }
}
