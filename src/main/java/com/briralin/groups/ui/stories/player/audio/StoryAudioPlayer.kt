/*
 * Sets up and drives looping ExoPlayer playback for any class that supplies audioPlayer.
 * createExoplayerInstance builds a player whose renderers come from CustomRendererFactory, which
 * is given the AudioDataReceiver. playAudio loads a progressive source and starts it. stopAudio
 * halts it.
 */
package com.briralin.groups.ui.stories.player.audio

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.briralin.groups.utils.audio.AudioDataReceiver
import com.briralin.groups.utils.audio.CustomRendererFactory
import com.briralin.groups.utils.audio.setChannelAndRateListener

@OptIn(UnstableApi::class)
interface StoryAudioPlayer {
    val audioPlayer: ExoPlayer

    fun createExoplayerInstance(context: Context, audioDataReceiver: AudioDataReceiver): ExoPlayer {
        val factory: RenderersFactory = CustomRendererFactory(
            context,
            audioDataReceiver
        )
        return ExoPlayer.Builder(context)
            .setRenderersFactory(factory).build()
    }

    fun playAudio(mediaSource: ProgressiveMediaSource) {
        audioPlayer.apply {
            mediaSource.setChannelAndRateListener()
            // REPEAT_MODE_ONE replays the single source until stopAudio is called.
            repeatMode = ExoPlayer.REPEAT_MODE_ONE
            // playWhenReady is set before prepare, so playback begins as soon as the source is
            // buffered.
            playWhenReady = true
            setMediaSource(mediaSource)
            prepare()
            play()
        }
    }

    fun stopAudio() {
        audioPlayer.stop()
    }
}
