/*
 * Matches group member rows across list updates by the member's userId and compares them by
 * equality.
 */
package com.briralin.groups.ui.manage_group

import androidx.recyclerview.widget.DiffUtil

class GroupMemberDiffUtilCallback : DiffUtil.ItemCallback<GroupMemberWithOptionsSetting>() {
    override fun areItemsTheSame(oldItem: GroupMemberWithOptionsSetting, newItem: GroupMemberWithOptionsSetting): Boolean =
        oldItem.groupMember.userId == newItem.groupMember.userId

    /**
     * A change only to the options setting fails this test, so the same member's row is rebound.
     */
    override fun areContentsTheSame(oldItem: GroupMemberWithOptionsSetting, newItem: GroupMemberWithOptionsSetting): Boolean = oldItem == newItem
}
