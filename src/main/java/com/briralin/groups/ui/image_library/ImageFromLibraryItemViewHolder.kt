/*
 * Renders one library image as a rounded, square-cropped thumbnail and reports taps with the item
 * it currently shows. The adapter calls bind each time this holder is reused, so every view
 * property is set again there.
 */
package com.briralin.groups.ui.image_library

import android.view.View
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.image_loading.CenterCrop
import com.briralin.core_ui.image_loading.ImageTransformation
import com.briralin.core_ui.image_loading.RoundedCorners
import com.briralin.core_ui.image_loading.Square
import com.briralin.groups.R
import com.briralin.groups.databinding.ItemImageFromLibraryBinding
import com.briralin.groups.ui.image_library.ImageLibraryItem.ImageFromLibraryItem

class ImageFromLibraryItemViewHolder(
    private val binding: ItemImageFromLibraryBinding,
    private val onClick: (ImageFromLibraryItem) -> Unit,
) : ImageLibraryItemViewHolder(binding) {
    fun bind(avatarLibraryItem: ImageFromLibraryItem) {
        // The listener is replaced on each bind, so a recycled holder reports its current item
        // rather than an earlier one.
        binding.root.setOnClickListener {
            onClick(avatarLibraryItem)
        }
        binding.image.apply {
            visible()
            // The corner radius comes from a dimension resource already converted to pixels by
            // getDimension, and Square is applied only after layout.
            ImageViewUtil.loadImage(
                imageView = this,
                imageUrl = avatarLibraryItem.imageUrl,
                imageTransformations = setOf<ImageTransformation>(
                    RoundedCorners(
                        radius = binding.root.resources.getDimension(
                            R.dimen.small_group_avatar_thumbnail_corner_radius
                        )
                    ),
                    CenterCrop,
                ),
                postLayoutImageOperations = listOf(Square)
            )
        }
        // Both selection views are set in both branches, so a recycled holder never keeps an
        // earlier item's selected look.
        binding.imageSelectedOverlay.visibility = if (avatarLibraryItem.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.imageSelectedIndicator.visibility = if (avatarLibraryItem.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
