/*
 * Tells DiffUtil whether two playlist items are the same entity. Headers match by playlist id and
 * songs match by track id. Content changes use full data class equality.
 */
package com.briralin.app.feature.music.playlist

import androidx.recyclerview.widget.DiffUtil

class PlaylistDetailItemsDiffUtilCallback : DiffUtil.ItemCallback<PlaylistDetailItem>() {
    override fun areItemsTheSame(oldItem: PlaylistDetailItem, newItem: PlaylistDetailItem): Boolean = when {
        oldItem is PlaylistDetailItem.Header && newItem is PlaylistDetailItem.Header -> {
            oldItem.playlist.id == newItem.playlist.id
        }
        oldItem is PlaylistDetailItem.Song && newItem is PlaylistDetailItem.Song -> {
            oldItem.track.id == newItem.track.id
        }
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PlaylistDetailItem, newItem: PlaylistDetailItem) = oldItem == newItem
}
