/*
 * Common base that lets the adapter hold header and track holders as one type.
 */
package com.briralin.app.feature.music.playlist

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class PlaylistDisplayItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: PlaylistDetailItem)
}
