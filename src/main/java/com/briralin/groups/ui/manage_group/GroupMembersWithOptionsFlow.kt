/*
 * Exposes upstream member lists as lists of members with their option setting, delegating all
 * per-emission work to the matching collector on each collection.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersWithOptionsFlow(
    private val flow: Flow<List<GroupMember>>,
    private val viewModel: GroupSettingsViewModel
) : Flow<List<GroupMemberWithOptionsSetting>> {
    override suspend fun collect(collector: FlowCollector<List<GroupMemberWithOptionsSetting>>) {
        flow.collect(GroupMembersWithOptionsCollector(collector, viewModel))
    }
}
