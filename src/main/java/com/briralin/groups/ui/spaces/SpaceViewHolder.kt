/*
 * Base row holder for the spaces list; subclasses fill their binding from SpaceItemData in bind.
 */
package com.briralin.groups.ui.spaces

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

internal abstract class SpaceViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(spaceItemData: SpaceItemData)
}
