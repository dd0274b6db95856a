/*
 * Hands each emitted list of group members straight to the fragment's bindGroupMembers, once per
 * emission.
 */
package com.briralin.groups.ui.spaces

import com.briralin.domain_groups.model.member.GroupMember
import kotlinx.coroutines.flow.FlowCollector

private class GroupMembersCollector(
    private val f: SpacesFragment,
) : FlowCollector<List<GroupMember>> {
    override suspend fun emit(value: List<GroupMember>) {
        f.bindGroupMembers(value)
    }
}
