/*
 * Picks the current user's own member out of each emitted list and forwards only that member.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.FlowCollector

class SelfGroupMemberCollector(
    private val collector: FlowCollector<GroupMember>,
    private val viewModel: GroupSettingsViewModel
) :
    FlowCollector<List<GroupMember>> {
    override suspend fun emit(value: List<GroupMember>) {
        // When no member is found, the emission is dropped and the downstream receives nothing for
        // this list.
        val groupMember = viewModel.getSelfGroupMember.invoke(value) ?: return
        collector.emit(groupMember)
    }
}
