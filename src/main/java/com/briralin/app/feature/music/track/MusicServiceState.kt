/*
 * Immutable service snapshot whose defaults mean no listened duration and no current item.
 */
package com.briralin.app.feature.music.track

import com.briralin.model.listen.MediaPlayerItem

data class MusicServiceState(
    val repeatMode: RepeatMode,
    val previousTrackListenedDuration: Int = 0,
    val currentItem: MediaPlayerItem? = null
)
