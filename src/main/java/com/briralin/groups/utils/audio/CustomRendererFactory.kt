/*
 * Builds player renderers whose audio sink runs a single TeeAudioProcessor, so each audio buffer
 * reaching the tee is also handed to an AudioDataReceiver. The factory also acts as the sink's
 * processor chain and as the tee's buffer sink. The tee first calls flush with the format, which
 * writes the shared companion fields. It then calls handleBuffer for each buffer, which passes a
 * duplicate and those fields on. Playback parameters and the silence-skipping flag are returned as
 * given, and no output frames are reported as skipped.
 */
package com.briralin.groups.utils.audio

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.AudioProcessorChain
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import java.nio.ByteBuffer

@OptIn(UnstableApi::class)
class CustomRendererFactory (context: Context, private val audioDataReceiver: AudioDataReceiver) :
    DefaultRenderersFactory(context), AudioProcessorChain, TeeAudioProcessor.AudioBufferSink {

    companion object {
        /**
         * These stay 0 until flush or setChannelAndRateListener sees an audio format. They are
         * shared by every instance.
         */
        var channels = 0
        var sampleRate = 0
    }

    private val teeAudioProcessor = TeeAudioProcessor(this)

    override fun applyPlaybackParameters(playbackParameters: PlaybackParameters): PlaybackParameters {
        return playbackParameters
    }

    override fun applySkipSilenceEnabled(skipSilenceEnabled: Boolean): Boolean {
        return skipSilenceEnabled
    }

    override fun buildAudioSink(
        context: Context,
        enableFloatOutput: Boolean,
        enableAudioTrackPlaybackParams: Boolean
    ): AudioSink {
        // Passing this as the processor chain puts getAudioProcessors' tee into each sink this
        // factory builds.
        return DefaultAudioSink.Builder(context)
            .setAudioProcessorChain(this)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
            .build()
    }

    /**
     * The tee hands the format here before its buffers; handleBuffer reads it from the companion.
     */
    override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {
        sampleRate = sampleRateHz
        channels = channelCount
    }

    override fun getAudioProcessors(): Array<AudioProcessor> {
        return arrayOf(teeAudioProcessor)
    }

    override fun getMediaDuration(playoutDuration: Long): Long {
        return playoutDuration
    }

    override fun getSkippedOutputFrameCount(): Long {
        return 0
    }

    override fun handleBuffer(buffer: ByteBuffer) {
        // The duplicate shares the bytes but has its own position and limit, so the receiver's
        // reads leave the tee's buffer where it was.
        val duplicate = buffer.duplicate()
        audioDataReceiver.setAudioDataAsByteBuffer(duplicate, sampleRate, channels)

    }
}
