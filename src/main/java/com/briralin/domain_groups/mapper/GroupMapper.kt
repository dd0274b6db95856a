package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.GroupDto
import com.briralin.data_groups.service.groups.dto.GroupWrapperDto
import com.briralin.domain_groups.model.group.SmallGroup

/**
 * Unwraps the nested group, so wrapped and plain DTOs map identically.
 */
fun GroupWrapperDto.toSmallGroup(): SmallGroup {
    return this.group.toSmallGroup()
}

fun GroupDto.toSmallGroup(): SmallGroup {
    // Several fields are renamed (thumbnailUrl, createDate, isPublic), so match names carefully
    // when adding fields.
    return SmallGroup(
        id = id,
        name = name,
        thumbnailImageUrl = thumbnailUrl,
        isAllowInvitation = isAllowInvitation,
        isAllowNewStory = isAllowNewStory,
        isAllowFellowshipRequests = isAllowFellowshipRequests,
        isActive = isActive,
        createdTime = createDate,
        invitationCode = invitationCode,
        isPublicGroup = isPublic,
        memberCount = memberCount
    )
}

fun List<GroupDto>.toSmallGroups(): List<SmallGroup> = map { it.toSmallGroup() }
