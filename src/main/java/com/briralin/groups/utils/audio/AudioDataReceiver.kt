/*
 * Reads each buffer as little-endian 16-bit samples, averages each frame's channels into one mono
 * sample and hands a copy to the listener. While one buffer is being handled, isLocked makes later
 * calls return at once without processing.
 */
package com.briralin.groups.utils.audio

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

class AudioDataReceiver : AudioDataFetch {

    interface AudioDataListener {
        fun setRawAudioBytes(shorts: ShortArray)
    }

    @Volatile
    var isLocked = false
    var audioDataListener: AudioDataListener? = null

    override fun setAudioDataAsByteBuffer(buffer: ByteBuffer, sampleRate: Int, channelCount: Int) {
        if (isLocked) return
        isLocked = true


        val shortBuffer: ShortBuffer = buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()

        val limit = shortBuffer.limit()
        val raw = ShortArray(limit)
        shortBuffer.get(raw)

        // A channelCount of 0 throws ArithmeticException here.
        val sampleCount = limit / channelCount
        val mono = ShortArray(sampleCount)

        for (i in 0 until sampleCount) {
            var sum = 0L
            for (ch in 0 until channelCount) {
                // Each sample is shifted by 32768 before summing. For example, stereo samples -100
                // and 100 become 32668 and 32868, whose average is 32768.
                sum += raw[i * channelCount + ch] + (Short.MAX_VALUE + 1)
            }
            mono[i] = (sum / channelCount).toInt().toShort()
        }

        audioDataListener?.setRawAudioBytes(mono.copyOf())

        isLocked = false
    }

}
