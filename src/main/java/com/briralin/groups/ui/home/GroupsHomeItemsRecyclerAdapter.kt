/*
 * Shows the groups home rows in a RecyclerView and uses the diff callback to update changed rows.
 * Each row's kind maps to a view type. The view type decides which holder is created and whether
 * the row is bound. Group rows get a SmallGroupViewHolder that carries the click and long-click
 * callbacks.
 */
package com.briralin.groups.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import com.briralin.groups.databinding.ItemSmallGroupBinding

class GroupsHomeItemsRecyclerAdapter(
    private val onClickSmallGroup: (MemberGroup) -> Unit,
    private val onLongClickSmallGroup: (MemberGroupAndMembers, View) -> Unit,
) : ListAdapter<GroupsHomeItem, GroupsHomeItemViewHolder>(GroupsHomeItemDiffUtilCallback()) {
    companion object {
        private const val GROUP_ITEM_VIEW_TYPE = 0
        private const val UNSUPPORTED_ITEM_VIEW_TYPE = -1
    }

    /**
     * Group rows map to 0; every other kind, such as the promo row, maps to -1.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is GroupsHomeItem.Group -> GROUP_ITEM_VIEW_TYPE
        else -> UNSUPPORTED_ITEM_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsHomeItemViewHolder {
        return when (viewType) {
            GROUP_ITEM_VIEW_TYPE -> SmallGroupViewHolder(
                ItemSmallGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClickSmallGroup,
                onLongClickSmallGroup
            )

            else -> throw Exception("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: GroupsHomeItemViewHolder, position: Int) {
        // Checking the view type first means the casts to SmallGroupViewHolder and Group only run
        // for group rows.
        if (getItemViewType(position) == GROUP_ITEM_VIEW_TYPE) {
            (holder as SmallGroupViewHolder).bind(
                (getItem(position) as GroupsHomeItem.Group).memberGroupAndMembersWithRecentActivity
            )
        }
    }
}
