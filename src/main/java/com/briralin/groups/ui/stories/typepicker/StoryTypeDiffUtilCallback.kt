package com.briralin.groups.ui.stories.typepicker

import androidx.recyclerview.widget.DiffUtil

/**
 * The type identifies a row, so a selection change rebinds the same row.
 */
class StoryTypeDiffUtilCallback : DiffUtil.ItemCallback<StoryType>() {
    override fun areItemsTheSame(oldItem: StoryType, newItem: StoryType): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: StoryType, newItem: StoryType): Boolean = oldItem == newItem
}
