/*
 * Maps a user's group memberships to MemberGroup models, nesting each group as a SmallGroup.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.MemberGroupDto
import com.briralin.domain_groups.model.member.MemberGroup
import com.briralin.domain_groups.model.member.Role

fun MemberGroupDto.toMemberGroup(): MemberGroup {
    // Any role other than Role.LEADER's value becomes MEMBER. hasAcceptedGuidelines is false only
    // when the group requires acceptance and the user has not accepted.
    return MemberGroup(
        role = if (this.role != Role.LEADER.value) Role.MEMBER else Role.LEADER,
        isMuted = this.isMuted,
        smallGroup = this.groupDto.toSmallGroup(),
        hasAcceptedGuidelines = if (this.groupDto.isGuidelineAcceptanceRequired && !this.isAcceptedGuidelines)
            false
        else
            true
    )
}

fun List<MemberGroupDto>.toMemberGroups(): List<MemberGroup> =
    map { it.toMemberGroup() }
