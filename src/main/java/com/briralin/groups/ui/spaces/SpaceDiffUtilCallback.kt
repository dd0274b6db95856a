/*
 * Matches space rows by the space's id and compares the whole SpaceItemData for changes.
 */
package com.briralin.groups.ui.spaces

import androidx.recyclerview.widget.DiffUtil

internal class SpaceDiffUtilCallback : DiffUtil.ItemCallback<SpaceItemData>() {
    override fun areItemsTheSame(oldItem: SpaceItemData, newItem: SpaceItemData): Boolean =
        oldItem.space.id == newItem.space.id

    /**
     * A new unread count or preview story on the same space rebinds its row.
     */
    override fun areContentsTheSame(oldItem: SpaceItemData, newItem: SpaceItemData): Boolean = oldItem == newItem
}
