/*
 * Exposes only the member lists of a membership flow: collecting it collects the source through
 * GroupMembersCollector, giving one list per source emission.
 */
package com.briralin.groups.ui.manage_group

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.MemberGroupAndMembers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupMembersFlow(private val source: Flow<MemberGroupAndMembers>) : Flow<List<GroupMember>> {

    override suspend fun collect(collector: FlowCollector<List<GroupMember>>) {
        source.collect(GroupMembersCollector(collector))
    }
}
