/*
 * Pairs an AudioDataReceiver with a StateFlow holding the current amplitude as a percentage, which
 * updateAmplitude sets.
 */
package com.briralin.groups.ui.stories.player.audio

import com.briralin.groups.utils.audio.AudioDataReceiver
import kotlinx.coroutines.flow.StateFlow

interface StoryAudioPlayerDataCoordinator {
    val audioDataReceiver: AudioDataReceiver
    val recordingAmplitudePercentage: StateFlow<Int>

    fun updateAmplitude(amplitude: Int)
}
