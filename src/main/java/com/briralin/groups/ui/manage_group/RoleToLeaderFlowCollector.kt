/*
 * Adapts a boolean collector so it can receive roles.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.Role
import kotlinx.coroutines.flow.FlowCollector

internal class RoleToLeaderFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Role> {
    override suspend fun emit(value: Role) {
        // True only for LEADER; every other role gives false.
        collector.emit(value == Role.LEADER)
    }
}
