/*
 * Tells whether the member flagged isSelf leads a group, either from a group loaded by
 * GetMemberGroup or from a member list already in hand.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.isLeader
import com.briralin.domain_groups.usecase.group.GetMemberGroup

class IsGroupLeader(
    private val getMemberGroup: GetMemberGroup,
) {
    suspend operator fun invoke(groupId: String): Boolean =
        getMemberGroup(groupId).isLeader

    /**
     * False when no member is flagged isSelf.
     */
    operator fun invoke(groupMembers: List<GroupMember>): Boolean =
        groupMembers.find { it.isSelf }?.isLeader() ?: false
}
