package com.briralin.app.feature.prayers.sharedprayers.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Starts the intro scene each time the view reaches RESUMED; summaries also start the service.
internal suspend fun SharedPrayingFragment.startIntroWhileResumed() {
    // Suspends until the view lifecycle is destroyed; the block is cancelled on pause and rerun on
    // resume.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        prayerMediaController.startIntroScene()
        if (prayingExperience.isSummary()) {
            startOrBindService()
        }
    }
}
