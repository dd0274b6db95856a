/*
 * Fills the header row from a Header item; items of any other type leave the views unchanged.
 */
package com.briralin.app.feature.music.playlist

import com.briralin.app.databinding.ItemPlaylistHeaderBinding
import com.briralin.model.ImageWithKey

class PlaylistHeaderViewHolder(
    private val binding: ItemPlaylistHeaderBinding
) : PlaylistDisplayItemViewHolder(binding) {

    override fun bind(item: PlaylistDetailItem) {
        if (item is PlaylistDetailItem.Header) {
            val playlist = item.playlist
            // Shows at most the first four song images. When there are none, it shows one image
            // built from the playlist's own image and upload id.
            binding.imageIv.setImages(
                playlist.songsImages
                    .take(4)
                    .ifEmpty { listOf(ImageWithKey(playlist.image, playlist.imageUploadId)) }
            )
            binding.titleTv.setText(playlist.title)
            binding.artistTv.setText(playlist.artist)
            binding.descriptionTv.setText(playlist.description)
        }
    }
}
