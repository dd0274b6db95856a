/*
 * Adds a listener to a media source that runs on the main looper. It copies the channel count and
 * sample rate of each new audio format into CustomRendererFactory's shared companion fields. Those
 * fields are what handleBuffer passes on with each buffer. Non-audio tracks and audio formats
 * without a trackFormat leave the fields unchanged.
 */
package com.briralin.groups.utils.audio

import android.os.Handler
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener

@OptIn(UnstableApi::class)
fun MediaSource.setChannelAndRateListener() =
    addEventListener(
        Handler(Looper.getMainLooper()),
        object : MediaSourceEventListener {
            override fun onDownstreamFormatChanged(
                windowIndex: Int,
                mediaPeriodId: MediaSource.MediaPeriodId?,
                mediaLoadData: MediaLoadData
            ) {
                if (mediaLoadData.trackType == C.TRACK_TYPE_AUDIO) {
                    mediaLoadData.trackFormat?.let { format ->
                        CustomRendererFactory.channels = format.channelCount
                        CustomRendererFactory.sampleRate = format.sampleRate
                    }
                }
            }
        })
