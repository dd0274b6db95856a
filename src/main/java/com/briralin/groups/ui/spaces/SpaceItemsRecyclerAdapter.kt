/*
 * Shows a list of SpaceItemData rows in a RecyclerView and diffs list updates through
 * SpaceDiffUtilCallback. Every row uses the same holder type, which gets both click callbacks and
 * is bound to the item at its position.
 */
package com.briralin.groups.ui.spaces

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.domain_groups.model.space.Space
import com.briralin.groups.databinding.ItemSpaceBinding

internal class SpaceItemsRecyclerAdapter(
    private val onClickSpace: (Space) -> Unit,
    private val onLongClickSpace: (Space, View) -> Boolean,
) : ListAdapter<SpaceItemData, SpaceViewHolder>(SpaceDiffUtilCallback()) {

    /**
     * The row is inflated without being attached; the parent only supplies layout parameters, and
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceViewHolder =
        StandardSpaceViewHolder(
            binding = ItemSpaceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickSpace = onClickSpace,
            onLongClickSpace = onLongClickSpace,
        )

    override fun onBindViewHolder(holder: SpaceViewHolder, position: Int) {
        holder.bind(spaceItemData = getItem(position))
    }
}
