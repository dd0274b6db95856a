/*
 * Matches public group activity summary rows by id and compares them by equality, so a refreshed
 * list animates moves and changes instead of redrawing every row.
 */
package com.briralin.groups.ui.public_groups

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.group.PublicGroupsActivitySummaryItem

class PublicGroupsActivitySummaryItemDiffUtilCallback : DiffUtil.ItemCallback<PublicGroupsActivitySummaryItem>() {
    override fun areItemsTheSame(oldItem: PublicGroupsActivitySummaryItem, newItem: PublicGroupsActivitySummaryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PublicGroupsActivitySummaryItem, newItem: PublicGroupsActivitySummaryItem): Boolean = oldItem == newItem
}
