/*
 * Tells ListAdapter which rows match between the old and new lists. A gallery tile matches any
 * gallery tile, an image matches only an equal image, and contents are judged by that same test.
 */
package com.briralin.groups.ui.image_library

import androidx.recyclerview.widget.DiffUtil
import com.briralin.groups.ui.image_library.ImageLibraryItem.ImageFromLibraryItem
import com.briralin.groups.ui.image_library.ImageLibraryItem.LaunchDeviceImageGalleryItem

class ImageLibraryDiffUtilCallback : DiffUtil.ItemCallback<ImageLibraryItem>() {
    override fun areItemsTheSame(oldItem: ImageLibraryItem, newItem: ImageLibraryItem): Boolean =
        when (oldItem) {
            is LaunchDeviceImageGalleryItem -> {
                newItem is LaunchDeviceImageGalleryItem
            }

            is ImageFromLibraryItem -> {
                // Image identity rests on the item's own equals rather than on a separate id.
                newItem == oldItem
            }
        }

    override fun areContentsTheSame(oldItem: ImageLibraryItem, newItem: ImageLibraryItem): Boolean =
        areItemsTheSame(oldItem, newItem)
}
