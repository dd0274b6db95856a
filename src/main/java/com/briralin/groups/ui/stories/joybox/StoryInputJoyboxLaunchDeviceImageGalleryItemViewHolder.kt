/*
 * Shows the fixed cell that opens the device image gallery. It carries no item data and only
 * forwards taps to the no-argument callback, which the adapter wires to its launchCamera.
 */
package com.briralin.groups.ui.stories.joybox

import com.briralin.groups.databinding.ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding
import com.briralin.groups.ui.image_library.ImageLibraryItemViewHolder

class StoryInputJoyboxLaunchDeviceImageGalleryItemViewHolder(
    private val binding: ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding,
    private val onClick: () -> Unit
) : ImageLibraryItemViewHolder(binding) {

    fun bind() {
        with(binding) {
            root.setOnClickListener { onClick() }
        }
    }
}
