package com.briralin.groups.ui.image_library

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the image library tiles, so one adapter can hold both kinds.
 */
abstract class ImageLibraryItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
