/*
 * Maps group member DTOs to GroupMember models, flattening the nested memberProfile into nickname
 * and picture url and marking the current user by comparing ids.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupMemberDto
import com.briralin.domain_groups.model.member.GroupMember
import com.briralin.domain_groups.model.member.Role

/**
 * isSelf is true only where memberId equals currentUserId.
 */
fun GroupMemberDto.toGroupMember(currentUserId: String?): GroupMember {
    return GroupMember(
        userId = this.memberId,
        nickname = this.memberProfile.name,
        role = Role.getByValue(this.role),
        joinDate = this.createDate,
        profilePictureUrl = this.memberProfile.pictureUrl,
        isSelf = this.memberId == currentUserId
    )
}

/**
 * Passes the same currentUserId to every item; a null id marks no member whose memberId is set.
 */
fun List<GroupMemberDto>.toGroupMembers(currentUserId: String?): List<GroupMember> =
    map { it.toGroupMember(currentUserId) }
