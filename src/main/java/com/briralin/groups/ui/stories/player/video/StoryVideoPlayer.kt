/*
 * Lets any implementer play one progressive video in a PlayerView through the ExoPlayer it
 * exposes: createExoplayerInstance builds a default player, playVideo binds it to the view and
 * starts it, and stopVideo halts it.
 */
package com.briralin.groups.ui.stories.player.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
interface StoryVideoPlayer {

    val videoPlayer: ExoPlayer

    fun createExoplayerInstance(context: Context): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }

    fun playVideo(mediaSource: ProgressiveMediaSource, videoPlayerView: PlayerView) {

        videoPlayerView.player = this.videoPlayer

        with(this.videoPlayer) {
            repeatMode = Player.REPEAT_MODE_OFF
            playWhenReady = true
            // The source has to be set before prepare(), which starts loading it; with
            // playWhenReady already true, playback starts once enough is buffered.
            setMediaSource(mediaSource)
            prepare()
            play()
        } //end of with(videoPlayer).
    } //end of playVideo().

    fun stopVideo() {
        videoPlayer.stop()
    }
}
