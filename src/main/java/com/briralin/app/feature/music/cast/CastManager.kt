/*
 * Declares the cast control contract: listener attachment, session setup with optional connect and
 * disconnect callbacks, support and session-state queries, and remote loading, volume, seek, play
 * state and player binding for SupportedCast content.
 */
package com.briralin.app.feature.music.cast

import androidx.media3.exoplayer.ExoPlayer

interface CastManager {
    fun attachSessionManagerListener()
    fun removeSessionManagerListener()
    fun initCast(
        onAppConnected: (() -> Unit)? = null,
        onAppDisconnected: (() -> Unit)? = null
    )

    fun isCastSupported(): Boolean

    fun isCastSessionActive(): Boolean

    fun loadRemoteMedia(content: SupportedCast, forceRefresh: Boolean = false)

    fun updateVolume(newVolume: Float)

    fun bindPlayerWithCurrentCastSession(player: ExoPlayer?, content: SupportedCast)

    fun cleanUp()

    fun notifyCastSessionTo(shouldPlay: Boolean)

    fun seek(position: Long)

    fun getVolume(): Float

    fun getCurrentActiveItem(): SupportedCast?
}
