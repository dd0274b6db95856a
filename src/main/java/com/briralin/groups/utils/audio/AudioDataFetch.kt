/*
 * Contract for receiving a raw audio buffer with its sample rate and channel count.
 */
package com.briralin.groups.utils.audio

import java.nio.ByteBuffer

interface AudioDataFetch {
    fun setAudioDataAsByteBuffer(buffer: ByteBuffer, sampleRate: Int, channelCount: Int)
}
