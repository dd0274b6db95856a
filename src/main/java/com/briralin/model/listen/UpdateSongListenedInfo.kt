/*
 * Immutable value pairing a song ID and playlist ID with an integer duration.
 */
package com.briralin.model.listen

data class UpdateSongListenedInfo(
    val songId: String,
    val playlistId: String,
    val duration: Int
)
