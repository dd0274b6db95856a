/*
 * Wraps a media3 Player and forwards the overridden controls straight to it. It reports the
 * current item as never seekable, and it notifies a listener on each play/pause change.
 */
package com.briralin.app.feature.music.track

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

class MusicPlayerControlDispatcher(
    private val onDispatchActionListener: OnMusicDispatchActionListener,
    private val player: Player
) : ForwardingPlayer(player) {

    /**
     * Always false, whatever the wrapped player reports.
     */
    override fun isCurrentMediaItemSeekable(): Boolean {
        return false
    }
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.shuffleModeEnabled = shuffleModeEnabled
    }

    override fun seekBack() {
        player.seekBack()
    }

    override fun seekForward() {
        player.seekForward()
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player.seekTo(mediaItemIndex, positionMs)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The listener runs before the value is set, so the player still holds the previous
        // playWhenReady during the callback.
        onDispatchActionListener.onDispatchSetPlayWhenReady(player, playWhenReady)
        player.playWhenReady = playWhenReady
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.repeatMode = repeatMode
    }

    override fun stop() { player.stop() }
}
