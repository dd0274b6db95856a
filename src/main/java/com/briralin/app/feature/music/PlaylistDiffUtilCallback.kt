package com.briralin.app.feature.music

import androidx.recyclerview.widget.DiffUtil
import com.briralin.model.listen.Playlist
import com.briralin.model.listen.equalsDisplayDetails

/**
 * Playlists are the same row by id; a row is redrawn only when a field the card shows changes.
 */
class PlaylistDiffUtilCallback : DiffUtil.ItemCallback<Playlist>() {
    override fun areItemsTheSame(oldItem: Playlist, newItem: Playlist): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Playlist, newItem: Playlist): Boolean =
        oldItem.equalsDisplayDetails(newItem)
}
