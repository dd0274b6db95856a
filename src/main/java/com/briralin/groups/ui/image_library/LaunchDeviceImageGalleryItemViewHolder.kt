/*
 * View holder for the list entry that opens the device gallery, where bind only forwards clicks on
 * the root view to the callback given at construction.
 */
package com.briralin.groups.ui.image_library

import com.briralin.groups.databinding.ItemLaunchDeviceImageGalleryBinding

class LaunchDeviceImageGalleryItemViewHolder(
    private val binding: ItemLaunchDeviceImageGalleryBinding,
    private val onClick: () -> Unit
) : ImageLibraryItemViewHolder(binding) {
    fun bind() {
        binding.root.setOnClickListener {
            onClick()
        }
    }
}
