/*
 * Turns paged activity summary items into RecyclerView rows. Each row's view holder wraps an
 * inflated item binding plus the shared click callback. The diff callback passed to the paging
 * base class decides which rows change as pages load.
 */
package com.briralin.groups.ui.public_groups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem
import com.briralin.groups.databinding.ItemPublicGroupsActivitySummaryItemBinding

class PublicGroupsActivitySummaryRecyclerAdapter(
    private val onClickSummaryItem: (PublicGroupsActivitySummaryItem) -> Unit,
) : PagingDataAdapter<PublicGroupsActivitySummaryItem, PublicGroupsActivitySummaryItemViewHolder>(
    PublicGroupsActivitySummaryItemDiffUtilCallback()
) {

    override fun onBindViewHolder(holder: PublicGroupsActivitySummaryItemViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder not yet loaded, so that row stays unbound until paging
        // supplies it.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicGroupsActivitySummaryItemViewHolder {
        val binding = ItemPublicGroupsActivitySummaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PublicGroupsActivitySummaryItemViewHolder(binding, onClickSummaryItem)
    }
}
