/*
 * Tells DiffUtil which FellowshipDisplayItem rows, whether Item or Header, are the same row, and
 * whether a matched row must rebind.
 */
package com.briralin.app.feature.fellowship.diffutil

import androidx.recyclerview.widget.DiffUtil

import com.briralin.model.fellowship.FellowshipDisplayItem

class FellowshipDisplayItemDiffUtilCallback : DiffUtil.ItemCallback<FellowshipDisplayItem>() {

    override fun areItemsTheSame(
        oldItem: FellowshipDisplayItem,
        newItem: FellowshipDisplayItem
    ): Boolean {
        val isItemSame = oldItem is FellowshipDisplayItem.Item &&
                newItem is FellowshipDisplayItem.Item &&
                oldItem.fellowship.type == newItem.fellowship.type

        val isHeaderSame = oldItem is FellowshipDisplayItem.Header &&
                newItem is FellowshipDisplayItem.Header &&
                oldItem.title == newItem.title

        // Items match by fellowship type and Headers by title, and an Item never matches a Header.
        return isItemSame || isHeaderSame
    }

    override fun areContentsTheSame(
        oldItem: FellowshipDisplayItem,
        newItem: FellowshipDisplayItem
    ): Boolean {
        // Matched rows rebind whenever equals reports a difference.
        return oldItem == newItem
    }
}
