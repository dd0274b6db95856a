/*
 * Keeps one amplitude StateFlow that two paths write to, and whichever writes last wins. The
 * lazily built receiver's listener stores its average unchanged. updateAmplitude scales a raw
 * amplitude to a percentage of MAX_AMPLITUDE_VALUE.
 */
package com.briralin.groups.ui.stories.player.audio

import com.briralin.groups.utils.audio.AudioDataReceiver
import com.briralin.groups.utils.audio.CustomAudioDataListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoryAudioPlayerDataCoordinatorImpl : StoryAudioPlayerDataCoordinator {
    companion object {
        private const val MAX_AMPLITUDE_VALUE = 32762
    }

    private val _recordingAmplitudePercentage = MutableStateFlow(0)
    override val recordingAmplitudePercentage = _recordingAmplitudePercentage.asStateFlow()

    /**
     * The receiver is built on first access, so its listener exists before any audio data arrives.
     */
    override val audioDataReceiver: AudioDataReceiver by lazy {
        AudioDataReceiver().apply {
            audioDataListener = object : CustomAudioDataListener() {
                override fun onAmplitudeAverage(amplitudeAverage: Int) {
                    _recordingAmplitudePercentage.value = amplitudeAverage
                }
            }
        }
    }

    override fun updateAmplitude(amplitude: Int) {
        // Integer math truncates. For example, 16381 * 100 / 32762 = 50, and inputs above the
        // maximum give more than 100.
        _recordingAmplitudePercentage.value = amplitude * 100 / MAX_AMPLITUDE_VALUE
    }
}
