package com.briralin.core_ui.common_ui.tags

import androidx.recyclerview.widget.DiffUtil

class TagDiffUtilCallback : DiffUtil.ItemCallback<Tag>() {
    /**
     * Titles identify tags, so a selection change rebinds the same row.
     */
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean = oldItem == newItem
}
