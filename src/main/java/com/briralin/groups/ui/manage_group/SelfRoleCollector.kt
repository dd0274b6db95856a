/*
 * Reduces each emitted member to its role and forwards it, one role per upstream member.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role
import kotlinx.coroutines.flow.FlowCollector

class SelfRoleCollector(private val collector: FlowCollector<Role>) : FlowCollector<GroupMember> {
    override suspend fun emit(value: GroupMember) {
        collector.emit(value.role)
    }

}
