/*
 * Tells a RecyclerView list diff whether two home rows are the same entry and whether their shown
 * data changed. A pair is compared only when both rows are groups, by passing the wrapped
 * member-group data to private overloads. Any other pair counts as different.
 */
package com.briralin.groups.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.briralin.domain_groups.model.member.smallGroup

class GroupsHomeItemDiffUtilCallback : DiffUtil.ItemCallback<GroupsHomeItem>() {
    override fun areItemsTheSame(oldItem: GroupsHomeItem, newItem: GroupsHomeItem): Boolean {
        return if (oldItem is GroupsHomeItem.Group && newItem is GroupsHomeItem.Group) {
            areItemsTheSame(
                oldItem.memberGroupAndMembersWithRecentActivity,
                newItem.memberGroupAndMembersWithRecentActivity
            )
        } else {
            // A promo row, or a pair of different kinds, never matches, so the diff treats it as
            // removed and re-added.
            false
        }
    }

    override fun areContentsTheSame(oldItem: GroupsHomeItem, newItem: GroupsHomeItem): Boolean {
        return if (oldItem is GroupsHomeItem.Group && newItem is GroupsHomeItem.Group) {
            areContentsTheSame(
                oldItem.memberGroupAndMembersWithRecentActivity,
                newItem.memberGroupAndMembersWithRecentActivity
            )
        } else {
            false
        }
    }

    private fun areContentsTheSame(
        oldItem: MemberGroupAndMembersWithRecentActivity,
        newItem: MemberGroupAndMembersWithRecentActivity
    ): Boolean {
        // Member lists are compared by size and containment, so order does not matter: old [A, B]
        // and new [B, A] match.
        return oldItem.memberGroupAndMembers.let { oldMemberGroupAndMembers ->
            newItem.memberGroupAndMembers.let { newMemberGroupAndMembers ->
                oldMemberGroupAndMembers.memberGroup == newMemberGroupAndMembers.memberGroup
                        && oldMemberGroupAndMembers.groupMembers.size == newMemberGroupAndMembers.groupMembers.size
                        && oldMemberGroupAndMembers.groupMembers.containsAll(newMemberGroupAndMembers.groupMembers)
            }
        } && oldItem.recentGroupActivity == newItem.recentGroupActivity
    }

    private fun areItemsTheSame(
        oldItem: MemberGroupAndMembersWithRecentActivity,
        newItem: MemberGroupAndMembersWithRecentActivity
    ): Boolean {
        // Identity is the small group id, so a change in members or activity keeps the same row
        // and only triggers a content rebind.
        return oldItem.memberGroupAndMembers.smallGroup.id == newItem.memberGroupAndMembers.memberGroup.smallGroup.id
    }
}
