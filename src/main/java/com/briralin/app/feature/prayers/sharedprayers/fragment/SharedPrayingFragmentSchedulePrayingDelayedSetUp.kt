/*
 * After a fixed two-second wait, starts the praying timer, shows the waveform, and starts
 * recording with a callback that posts each update to the waveform handler. It then animates the
 * mic dot.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun SharedPrayingFragment.runPrayingDelayedSetUp() {
    delay(2000)
    startPrayingTimer()
    binding.prayingContainer.waveFormGroup.visibility = View.VISIBLE
    audioRecorderService.startRecording {
        waveFormHandler.post(updateWaveFormRunnable)
    }
    micDotAnimator.start()
}
