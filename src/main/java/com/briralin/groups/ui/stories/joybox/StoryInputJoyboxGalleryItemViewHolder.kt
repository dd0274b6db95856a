/*
 * Shows one library image in the story input gallery. Tapping it passes the bound item to the
 * callback the adapter supplied. The image loads from its URL with rounded corners and a center
 * crop, and is forced square.
 */
package com.briralin.groups.ui.stories.joybox

import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.image_loading.Square
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemStoryInputJoyboxGalleryItemBinding
import com.briralin.groups.ui.image_library.ImageLibraryItem
import com.briralin.groups.ui.image_library.ImageLibraryItemViewHolder

class StoryInputJoyboxGalleryItemViewHolder(
    private val binding: ItemStoryInputJoyboxGalleryItemBinding,
    private val onClick: (ImageLibraryItem.ImageFromLibraryItem) -> Unit
) : ImageLibraryItemViewHolder(binding) {

    fun bind(avatarLibraryItem: ImageLibraryItem.ImageFromLibraryItem) {
        with(binding) {
            // The listener is replaced on every bind, so a recycled holder only ever reports the
            // item it currently shows.
            root.setOnClickListener { onClick(avatarLibraryItem) }

            // The view is made visible on each bind, so its state does not depend on an earlier
            // use of the holder.
            image.visible()
            // The corner radius is read from resources on each bind. Square is passed apart from
            // the rounded-corner and center-crop set, as the enforced single transformation.
            ImageViewUtil.loadImage(
                imageView = image,
                imageUrl = avatarLibraryItem.imageUrl,
                imageTransformations = setOf(
                    RoundedCorners(
                        radius = root.resources.getDimension(
                            R.dimen.small_group_avatar_thumbnail_corner_radius
                        )
                    ),
                    CenterCrop
                ),
                postLayoutImageOperations = listOf(Square)
            )
        }
    }
}
