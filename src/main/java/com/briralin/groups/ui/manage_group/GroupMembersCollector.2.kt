package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersCollector(private val collector: FlowCollector<List<GroupMember>>) :
    FlowCollector<MemberGroupAndMembers> {
    override suspend fun emit(value: MemberGroupAndMembers) {
        // Emits for every upstream value, even when the member list is unchanged; nothing is
        // deduplicated.
        val groupMembers = value.groupMembers
        collector.emit(groupMembers)
    }
}
