package com.briralin.app.feature.music.playlist

import com.briralin.model.listen.Playlist
import com.briralin.model.listen.Track

/**
 * Holds information regarding Playlist detail.
 * It will hold either a [Header] or a [Song]
 */
sealed class PlaylistDetailItem {

    /**
     * Holds information regarding playlist header, i.e. the playlist and whether it contains only free tracks.
     */
    data class Header(
        val playlist: Playlist,
        val doesPlaylistContainOnlyFreeTracks: Boolean = false
    ) : PlaylistDetailItem()

    /**
     * Holds information regarding track song in a playlist
     */
    data class Song(val track: Track) : PlaylistDetailItem()
}
