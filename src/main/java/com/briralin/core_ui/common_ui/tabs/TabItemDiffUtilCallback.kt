/*
 * Tells ListAdapter that tabs with the same title resource are the same tab, and that any changed
 * field means a rebind.
 */
package com.briralin.core_ui.common_ui.tabs

import androidx.recyclerview.widget.DiffUtil

class TabItemDiffUtilCallback : DiffUtil.ItemCallback<TabItem>() {
    override fun areItemsTheSame(oldItem: TabItem, newItem: TabItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TabItem, newItem: TabItem): Boolean = oldItem == newItem
}
