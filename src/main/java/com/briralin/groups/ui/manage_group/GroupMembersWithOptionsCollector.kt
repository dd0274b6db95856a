/*
 * Turns each emitted member list into a list that pairs every member with one leader check
 * computed from the whole list.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersWithOptionsCollector(
    private val collector: FlowCollector<List<GroupMemberWithOptionsSetting>>,
    private val viewModel: GroupSettingsViewModel
) : FlowCollector<List<GroupMember>> {
    override suspend fun emit(value: List<GroupMember>) {
        // Computed once per list, so every member in one emission shares the same value; an empty
        // list emits an empty list.
        val isUserGroupLeader = viewModel.isGroupLeader.invoke(value)
        val listWithOptions = value.map { groupMember ->
            GroupMemberWithOptionsSetting(groupMember, isUserGroupLeader)
        }
        collector.emit(listWithOptions)
    }
}
