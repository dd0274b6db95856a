/*
 * Feeds a mixed list of image library items into a RecyclerView, and ImageLibraryDiffUtilCallback
 * diffs the updates. getItemViewType maps each item to an int. onCreateViewHolder turns that int
 * into an inflated holder wired to one of the two constructor callbacks. onBindViewHolder works
 * out the type again to cast the holder back and bind it. All three methods must agree on the
 * constants, or an unknown item throws on creation and a mismatch fails the cast.
 */
package com.briralin.groups.ui.stories.joybox

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.briralin.groups.databinding.ItemStoryInputJoyboxGalleryItemBinding
import com.briralin.groups.databinding.ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding
import com.briralin.groups.ui.image_library.ImageLibraryDiffUtilCallback
import com.briralin.groups.ui.image_library.ImageLibraryItem
import com.briralin.groups.ui.image_library.ImageLibraryItemViewHolder

class StoryInputJoyboxPhotoGalleryRecyclerAdapter(
    private val launchCamera: () -> Unit,
    private val selectImageLibraryItem: (ImageLibraryItem.ImageFromLibraryItem) -> Unit
) :
    ListAdapter<ImageLibraryItem, ImageLibraryItemViewHolder>(ImageLibraryDiffUtilCallback()) {

    /**
     * These view-type ints are only compared with each other, and -1 marks an item of neither
     * known kind.
     */
    companion object {
        private const val LAUNCH_GALLERY_ITEM_VIEW_TYPE = 0
        private const val AVATAR_LIBRARY_ITEM_VIEW_TYPE = 1
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            // LaunchDeviceImageGalleryItem is matched by equality as a single value. Library
            // images are matched by type, so any ImageFromLibraryItem instance maps to 1.
            ImageLibraryItem.LaunchDeviceImageGalleryItem -> LAUNCH_GALLERY_ITEM_VIEW_TYPE
            is ImageLibraryItem.ImageFromLibraryItem -> AVATAR_LIBRARY_ITEM_VIEW_TYPE
            else -> UNSUPPORTED_ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageLibraryItemViewHolder {
        // An item mapped to -1 reaches the else branch and throws. The submitted list must
        // therefore hold only the two known kinds.
        return when (viewType) {
            // Both holders inflate with attachToParent set to false, so RecyclerView adds the view
            // itself.
            LAUNCH_GALLERY_ITEM_VIEW_TYPE ->
                StoryInputJoyboxLaunchDeviceImageGalleryItemViewHolder(
                    binding = ItemStoryInputJoyboxLaunchDeviceImageGalleryBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                    onClick = launchCamera
                )

            AVATAR_LIBRARY_ITEM_VIEW_TYPE ->
                StoryInputJoyboxGalleryItemViewHolder(
                    binding = ItemStoryInputJoyboxGalleryItemBinding
                        .inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ),
                    onClick = selectImageLibraryItem
                )

            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: ImageLibraryItemViewHolder, position: Int) {
        // Working out the type from the position keeps these casts in step with the holder
        // onCreateViewHolder built for it. Any other type binds nothing.
        when (getItemViewType(position)) {
            LAUNCH_GALLERY_ITEM_VIEW_TYPE ->
                (holder as StoryInputJoyboxLaunchDeviceImageGalleryItemViewHolder)
                    .bind()

            AVATAR_LIBRARY_ITEM_VIEW_TYPE ->
                (holder as StoryInputJoyboxGalleryItemViewHolder)
                    .bind(getItem(position) as ImageLibraryItem.ImageFromLibraryItem)
        }
    }
}
