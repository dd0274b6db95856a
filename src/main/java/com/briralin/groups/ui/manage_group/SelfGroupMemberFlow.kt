/*
 * Cold flow that lets downstream collect the user's own member; lists without one produce no
 * emission, so downstream may never receive a value.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfGroupMemberFlow(
    private val flow: Flow<List<GroupMember>>,
    private val viewModel: GroupSettingsViewModel
) : Flow<GroupMember> {
    override suspend fun collect(collector: FlowCollector<GroupMember>) {
        flow.collect(SelfGroupMemberCollector(collector, viewModel))
    }
}
