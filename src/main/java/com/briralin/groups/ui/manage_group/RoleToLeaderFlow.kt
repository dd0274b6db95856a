/*
 * Turns a role flow into a boolean flow that flags leaders.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleToLeaderFlow(
    private val flow: Flow<Role>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection re-collects the source and converts every role through the adapter.
        flow.collect(RoleToLeaderFlowCollector(collector))
    }
}
