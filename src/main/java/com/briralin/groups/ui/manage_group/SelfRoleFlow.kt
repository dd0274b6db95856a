/*
 * Chains over a flow of single members to yield their roles; nothing runs until collect, and
 * upstream errors reach the caller.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfRoleFlow(
    private val flow: Flow<GroupMember>
) : Flow<Role> {
    override suspend fun collect(collector: FlowCollector<Role>) {
        flow.collect(SelfRoleCollector(collector))
    }
}
