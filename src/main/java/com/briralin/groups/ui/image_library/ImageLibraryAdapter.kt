/*
 * Shows a mixed list of a gallery-launch tile and selectable library images. It maps each item to
 * a view type, inflates the matching holder and binds it. ListAdapter keeps the current list and
 * uses the diff callback to work out which rows change when a new list is submitted. Taps flow out
 * through the two constructor callbacks: the gallery tile calls launchDeviceImageGallery, and an
 * image calls selectImageLibraryItem with that item.
 */
package com.briralin.groups.ui.image_library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.groups.databinding.ItemImageFromLibraryBinding
import com.briralin.groups.databinding.ItemLaunchDeviceImageGalleryBinding
import com.briralin.groups.ui.image_library.ImageLibraryItem.ImageFromLibraryItem
import com.briralin.groups.ui.image_library.ImageLibraryItem.LaunchDeviceImageGalleryItem

class ImageLibraryAdapter(
    private val launchDeviceImageGallery: () -> Unit,
    private val selectImageLibraryItem: (item: ImageFromLibraryItem) -> Unit
) : ListAdapter<ImageLibraryItem, ImageLibraryItemViewHolder>(ImageLibraryDiffUtilCallback()) {

    override fun onBindViewHolder(holder: ImageLibraryItemViewHolder, position: Int) {
        // The view type is recomputed from the item, so the holder cast matches what
        // onCreateViewHolder built for that type. An unknown type binds nothing.
        when (getItemViewType(position)) {
            LAUNCH_GALLERY_ITEM_VIEW_TYPE -> {
                (holder as LaunchDeviceImageGalleryItemViewHolder).bind()
            }

            AVATAR_LIBRARY_ITEM_VIEW_TYPE -> {
                (holder as ImageFromLibraryItemViewHolder).bind(
                    getItem(position) as ImageFromLibraryItem
                )
            }
        }
    }

    /**
     * Any type other than the two known ones, including the -1 that getItemViewType returns,
     * throws here, so the list may hold only these two item kinds.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageLibraryItemViewHolder = when (viewType) {
        LAUNCH_GALLERY_ITEM_VIEW_TYPE -> {
            LaunchDeviceImageGalleryItemViewHolder(
                binding = ItemLaunchDeviceImageGalleryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = launchDeviceImageGallery
            )
        }

        AVATAR_LIBRARY_ITEM_VIEW_TYPE -> {
            ImageFromLibraryItemViewHolder(
                binding = ItemImageFromLibraryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = selectImageLibraryItem
            )
        }

        else -> throw Exception("Unsupported view type")
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // The gallery tile is a single object, so equality identifies it, while images are
            // matched by their type.
            item == LaunchDeviceImageGalleryItem -> {
                LAUNCH_GALLERY_ITEM_VIEW_TYPE
            }

            item is ImageFromLibraryItem -> {
                AVATAR_LIBRARY_ITEM_VIEW_TYPE
            }

            else -> {
                UNSUPPORTED_ITEM_VIEW_TYPE
            }
        }
    }

    companion object {
        private const val LAUNCH_GALLERY_ITEM_VIEW_TYPE = 0
        private const val AVATAR_LIBRARY_ITEM_VIEW_TYPE = 1

        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
    }
}
