package com.briralin.groups.ui.image_library

/**
 * A tile of the image library grid: the tile that opens the device gallery, or one library image.
 */
sealed interface ImageLibraryItem {

    data object LaunchDeviceImageGalleryItem : ImageLibraryItem

    data class ImageFromLibraryItem(
        val imageUrl: String,
        val imageKey: String,
        val isSelected: Boolean,
    ) : ImageLibraryItem
}
