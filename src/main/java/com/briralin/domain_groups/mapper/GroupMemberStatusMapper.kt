/*
 * Maps the member status DTO to GroupMemberStatus, carrying over only whether the user has joined
 * any group.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupMemberStatusDto
import com.briralin.domain_groups.model.member.GroupMemberStatus

fun GroupMemberStatusDto.toGroupMemberStatus(): GroupMemberStatus {
    return GroupMemberStatus(
        hasJoinedAnyGroup = this.hasJoinedAnyGroup
    )
}
