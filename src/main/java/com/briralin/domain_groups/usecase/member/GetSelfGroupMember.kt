/*
 * Returns the first member flagged isSelf from a given list, or null if none is.
 */
package com.briralin.domain_groups.usecase.member

import com.briralin.domain_groups.model.member.GroupMember

class GetSelfGroupMember {
    operator fun invoke(groupMembers: List<GroupMember>): GroupMember? {
        return groupMembers.firstOrNull { it.isSelf }
    }
}
