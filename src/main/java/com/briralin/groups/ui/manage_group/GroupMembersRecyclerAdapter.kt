/*
 * Shows a list of member rows, inflating one binding per new view holder and giving each holder
 * the same options callback; list changes are compared with GroupMemberDiffUtilCallback.
 */
package com.briralin.groups.ui.manage_group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.groups.databinding.ItemGroupMemberSettingBinding

class GroupMembersRecyclerAdapter(
    private val onClickOptions: (GroupMember) -> Unit
) : ListAdapter<GroupMemberWithOptionsSetting, GroupMemberSettingViewHolder>(
    GroupMemberDiffUtilCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupMemberSettingViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemGroupMemberSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupMemberSettingViewHolder(binding, onClickOptions)
    }

    override fun onBindViewHolder(holder: GroupMemberSettingViewHolder, position: Int) {
        // This also runs when a holder is reused for another position.
        holder.bind(getItem(position))
    }
}
