/*
 * Argument bundle for the playlist detail screen, built on ListenArguments. Every property has a
 * default, so callers pass only the ones that apply.
 */
package com.briralin.model.arguments.listen

import com.briralin.model.listen.Playlist
import com.squareup.moshi.JsonClass

/**
 * With this annotation Moshi uses PlaylistDetailArgumentsJsonAdapter, which falls back on these
 * defaults for any key missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class PlaylistDetailArguments(
    val playlistId: String? = null,
    val playlist: Playlist? = null,
    val isSharedItem: Boolean = false,
    val trackId: String? = null,
    val isFromTrack: Boolean = false,
    val isPlaylistFromFavorites:Boolean = false,
    val selectionScreen: String? = null,
    val selectionCategory: String? = null,
    val isReminder: Boolean = false,
    val evangelismItemId:String? = null
) : ListenArguments() {
    companion object {
        const val KEY_PLAYLIST_DETAIL_ARGS_ID = "Id_Playlist_Detail_Arguments"
    }
}
