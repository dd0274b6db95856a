package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold wrapper reducing each group-and-members value to its member list, one emission per upstream
 * value.
 */
class GroupMembersFlow(
    private val flow: Flow<MemberGroupAndMembers>
) : Flow<List<GroupMember>> {
    override suspend fun collect(collector: FlowCollector<List<GroupMember>>) {
        flow.collect(GroupMembersCollector(collector))
    }
}
