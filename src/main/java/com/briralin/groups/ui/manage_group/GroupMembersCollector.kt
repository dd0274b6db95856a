/*
 * Adapts a collector of member lists to receive whole membership values, passing on only each
 * value's groupMembers list.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersCollector(
    private val collector: FlowCollector<List<GroupMember>>,
) : FlowCollector<MemberGroupAndMembers> {
    override suspend fun emit(value: MemberGroupAndMembers) {
        collector.emit(value.groupMembers)
    }
}
